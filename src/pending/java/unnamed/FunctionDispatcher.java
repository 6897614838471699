/*
 * Runs one of several single-argument functions chosen by kind. The value captured in arg comes
 * from the constructor, and the call's own argument is passed to invoke. Branch 3 turns a
 * MediaRequest into a Room query flow for one media row, looked up by id. Branches 9 and 10 insert
 * the argument as a DbEntity through the DAO held in arg. Both fields are final and nothing else
 * is kept between calls, so one instance can be invoked any number of times.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.syrimex.watchdone.data.model.DarkThemeConfig;
import com.syrimex.watchdone.ui.MainActivity;

import java.util.TreeMap;

/** Single-argument lambda whose body is picked by {@link #kind}. */
public final class FunctionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 14 each have their own case, and any other value,
     * negative included, runs the default watchlist branch.
     */
    public final int kind;

    /**
     * The captured value. Its expected type depends on kind, and a mismatched pair fails with
     * ClassCastException when cast in invoke.
     */
    public final Object arg;

    /**
     * Arguments come in the order arg then kind, which is the reverse of the field order.
     */
    public FunctionDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Side-effect branches return Unit. The query branches (3 and 8) return what CoroutinesRoom.createFlow
     * returns, and branches 5 and 11 return a "name: serialName" string.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (this.kind) {
            case 3:
                MediaRequest request = (MediaRequest) obj;
                MediaDaoSource mediaDao = (MediaDaoSource) arg;
                // Either check throws before any query is acquired if its value is null.
                Intrinsics.checkNotNullParameter(mediaDao, "$mediaDao");
                Intrinsics.checkNotNullParameter(request, "request");
                MediaDao mediaDaoImpl = (MediaDao) mediaDao;
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // The statement has one parameter, matching the single "?". Bind indexes start at
                // 1.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE id = ?", 1);
                acquire.bindLong(1, request.id);
                // Passing "media" as the observed table makes the flow run the query again
                // whenever that table changes, and false means the query is not wrapped in a
                // transaction.
                return CoroutinesRoom.createFlow(mediaDaoImpl.database, false, new String[]{"media"}, new MediaQueryCallable(mediaDaoImpl, acquire, 0));
            case 9:
                ((DiscoverDao) arg).insert((DbEntity) obj);
                return unit;
            case 10:
                ((RecommendedDao_Impl) arg).insert((DbEntity) obj);
                return unit;
        }
    }
}
