/*
 * Maps a Room query cursor to a list of items in two passes. The first pass collects each distinct
 * media_id with an empty list and hands that map to the owning DAO. The second pass builds one
 * entry per row and attaches the list for its media_id, so rows sharing a media_id share one list
 * instance.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syrimex.watchdone.data.model.DiscoverCategory;
import com.syrimex.watchdone.data.model.DiscoverEntry;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.data.model.RecommendedEntry;

import java.util.ArrayList;

/**
 * Turns cursor rows into list items. Mode 0 builds DiscoverEntry items and needs owner to be a
 * DiscoverDao. Any other mode builds RecommendedEntry items and needs a RecommendedDao_Impl; a
 * mismatch throws ClassCastException.
 */
public final class DiscoverListCursorMapper extends CursorMapper {
   /**
    * DAO that receives the grouping map and supplies the parsers; its type must match mode.
    */
   public final MediaTypeLoader owner;
   public final int mode;

   public DiscoverListCursorMapper(MediaTypeLoader owner, RoomSQLiteQuery query, RoomDatabase sessionDriver, String[] resultColumnNames, int mode) {
       super(query, sessionDriver, resultColumnNames);
       this.mode = mode;
       this.owner = owner;
    }

    @Override
    public final ArrayList mapCursor(Cursor cursor) {
        switch (mode) {
            case 0:
                // Column positions are looked up by name once, before any row is read.
                int id = CursorColumnIndexer.getColumnIndex(cursor, "id");
                int mediaId = CursorColumnIndexer.getColumnIndex(cursor, "media_id");
                int page = CursorColumnIndexer.getColumnIndex(cursor, "page");
                int mediaType = CursorColumnIndexer.getColumnIndex(cursor, "media_type");
                int discoverCategory = CursorColumnIndexer.getColumnIndex(cursor, "discover_category");
                // In the first pass, duplicate media_id values keep the first empty list, so rows
                // 5, 5, 9 yield two keys.
                LongListMap map = new LongListMap(null);
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(mediaId);
                    if (map.indexOfKey(key) < 0) {
                        map.put(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row; without it the second pass would start past the
                // end and return an empty list.
                cursor.moveToPosition(-1);
                DiscoverDao dao = (DiscoverDao) this.owner;
                // The DAO receives the map before rows are built, so any lists it fills are the
                // ones attached below.
                dao.setGroups(map);
                // Sized to the row count, since each row yields exactly one item.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(id);
                    long j2 = cursor.getLong(mediaId);
                    int i = cursor.getInt(page);
                    String string = cursor.getString(mediaType);
                    MediaType mediaType2 = DiscoverDao.parseMediaType(string);
                    String string2 = cursor.getString(discoverCategory);
                    // Category parsing needs the DAO instance, unlike media type parsing, which is
                    // static.
                    DiscoverCategory discoverCategory2 = DiscoverDao.parseCategory(dao, string2);
                    DiscoverEntry entry = new DiscoverEntry(j, j2, i, mediaType2, discoverCategory2);
                    // Looks up by media_id, so for rows 5, 5, 9 the first two items get the same
                    // list object.
                    ArrayList arrayList = (ArrayList) map.get(cursor.getLong(mediaId));
                    DiscoverItem item = new DiscoverItem();
                    item.entry = entry;
                    item.groupedItems = arrayList;
                    list.add(item);
                }
                return list;
            default:
                // Same two-pass scheme as mode 0, but it reads rec_of as an int instead of a
                // category and uses the recommended DAO's parser.
                int id1 = CursorColumnIndexer.getColumnIndex(cursor, "id");
                int mediaId1 = CursorColumnIndexer.getColumnIndex(cursor, "media_id");
                int page1 = CursorColumnIndexer.getColumnIndex(cursor, "page");
                int mediaType1 = CursorColumnIndexer.getColumnIndex(cursor, "media_type");
                int recOf = CursorColumnIndexer.getColumnIndex(cursor, "rec_of");
                LongListMap map1 = new LongListMap(null);
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(mediaId1);
                    if (map1.indexOfKey(key) < 0) {
                        map1.put(key, new ArrayList());
                    }
                }
                // The rewind is needed here too, before the second pass.
                cursor.moveToPosition(-1);
                RecommendedDao_Impl dao1 = (RecommendedDao_Impl) this.owner;
                dao1.setGroups(map1);
                ArrayList list1 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(id1);
                    long j2 = cursor.getLong(mediaId1);
                    int i = cursor.getInt(page1);
                    String string = cursor.getString(mediaType1);
                    MediaType mediaType2 = RecommendedDao_Impl.parseMediaType(string);
                    int i2 = cursor.getInt(recOf);
                    RecommendedEntry entry = new RecommendedEntry(j, j2, i, mediaType2, i2);
                    ArrayList arrayList = (ArrayList) map1.get(cursor.getLong(mediaId1));
                    RecommendedItem item = new RecommendedItem();
                    item.entry = entry;
                    item.children = arrayList;
                    list1.add(item);
                }
                return list1;
         }
    }
}
