// Cases cut unchanged from src/main/java/unnamed/DiscoverListCursorMapper.java; not built.
            default:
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
                // Same rewind as in mode 0; the second pass depends on it.
                cursor.moveToPosition(-1);
                RecommendedDao2 dao1 = (RecommendedDao2) this.owner;
                dao1.setGroups(map1);
                ArrayList list1 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(id1);
                    long j2 = cursor.getLong(mediaId1);
                    int i = cursor.getInt(page1);
                    String string = cursor.getString(mediaType1);
                    MediaType mediaType2 = RecommendedDao2.parseMediaType(string);
                    int i2 = cursor.getInt(recOf);
                    RecommendedEntry entry = new RecommendedEntry(j, j2, i, mediaType2, i2);
                    // Rows with equal media_id share one children list.
                    ArrayList arrayList = (ArrayList) map1.get(cursor.getLong(mediaId1));
                    RecommendedItem item = new RecommendedItem();
                    item.entry = entry;
                    item.children = arrayList;
                    list1.add(item);
                }
                return list1;
