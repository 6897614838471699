/*
 * Runs one of five Room database operations, chosen by kind, against the DAO in target with arg as
 * input. Kinds 5 and 8 run a query and map each row into a DiscoverEntry or RecommendedEntry list,
 * kinds 6 and 9 insert a list of entities, and kind 7 inserts one Media and returns its row ID.
 * Each operation runs inside a transaction that is marked successful only when its body finishes
 * and is ended in a finally block. For the query kinds the RoomSQLiteQuery is released in finalize
 * rather than in call.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrimex.watchdone.data.model.DiscoverCategory;
import com.syrimex.watchdone.data.model.DiscoverEntry;
import com.syrimex.watchdone.data.model.Media;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.data.model.RecommendedEntry;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in both call and finalize; only 5 to 9 are handled.
     */
    public final int kind;
    /**
     * Input for the branch: a RoomSQLiteQuery for kinds 5 and 8, a List of entities for 6 and 9,
     * and a Media for 7.
     */
    public Object arg;
    public final Object target;

    /**
     * Both constructors store arg, kind and target the same way; only their parameter order
     * differs.
     */
    public MultiTaskCallable(Object arg, int kind, Object target, boolean flag){
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    public MultiTaskCallable(int kind, Object target, Object arg){
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        final Unit unit = Unit.INSTANCE;

        // Kinds 5 to 9 are built here (the others stay in src/pending); any other kind throws
        // AssertionError.
        switch (this.kind) {
            case 5: {
                DiscoverDao dao = (DiscoverDao) this.target;
                RoomDatabase database = dao.database;
                // If anything below throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the transaction back.
                database.beginTransaction();
                ArrayList<DiscoverEntry> list;
                try {
                    // Requests no copy of the cursor and no cancellation signal.
                    Cursor cursor = DBUtil.query(database, (RoomSQLiteQuery) this.arg, false, null);
                    try {
                        // Each lookup throws if the result lacks the named column, before any row
                        // is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
                        int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                        int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
                        int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discover_category");
                        // Presized to the row count so the list never grows while it fills.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            long mediaId = cursor.getLong(mediaIdIndex);
                            int page = cursor.getInt(pageIndex);
                            MediaType type = DiscoverDao.toMediaType(cursor.getString(mediaTypeIndex));
                            // toDiscoverCategory takes the DAO as well as the stored text, unlike
                            // toMediaType.
                            DiscoverCategory category = DiscoverDao.toDiscoverCategory(dao, cursor.getString(categoryIndex));
                            list.add(new DiscoverEntry(id, mediaId, page, type, category));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        // Closed inside the transaction, before endTransaction runs in the outer
                        // finally.
                        cursor.close();
                    }
                } finally {
                    // Runs on every path, so the transaction opened above never stays open.
                    database.endTransaction();
                }
                return list;
            }
            case 6: {
                DiscoverDao dao = (DiscoverDao) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The whole list goes in within one transaction, so either every row is
                    // committed or none is.
                    dao.insertAdapter.insert((List) this.arg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            case 7: {
                MediaDao dao = (MediaDao) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                Long id;
                try {
                    id = dao.mediaAdapter.insertAndGetId((Media) this.arg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returned only after the transaction has ended; a throwing insert never reaches
                // this return.
                return id;
            }
            case 8: {
                // Mirrors kind 5, but reads RecommendedDao_Impl rows with a rec_of column in place
                // of a category.
                RoomDatabase database = ((RecommendedDao_Impl) this.target).database;
                database.beginTransaction();
                ArrayList<RecommendedEntry> list;
                try {
                    Cursor cursor = DBUtil.query(database, (RoomSQLiteQuery) this.arg, false, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int mediaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
                        int pageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "page");
                        int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
                        int recommendedOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rec_of");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            long mediaId = cursor.getLong(mediaIdIndex);
                            int page = cursor.getInt(pageIndex);
                            MediaType type = RecommendedDao_Impl.toMediaType(cursor.getString(mediaTypeIndex));
                            // rec_of is read with getInt, unlike the long id columns.
                            int recommendedOf = cursor.getInt(recommendedOfIndex);
                            list.add(new RecommendedEntry(id, mediaId, page, type, recommendedOf));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }
            case 9: {
                RecommendedDao_Impl dao = (RecommendedDao_Impl) this.target;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) this.arg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            default:
                // The kind becomes the error's detail message.
                throw new AssertionError(kind);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kinds 5 and 8 hold a RoomSQLiteQuery, released here; every other kind defers to the
        // superclass.
        switch (this.kind) {
            // Returns without calling super.finalize for the two query kinds.
            case 5: {
                ((RoomSQLiteQuery) this.arg).release();
                return;
            }
            case 8: {
                ((RoomSQLiteQuery) this.arg).release();
                return;
            }
            default: {
                super.finalize();
            }
        }
    }
}
