// Stand-in: androidx.room.RoomSQLiteQuery (a final class), held for the DAOs' paging sources.
package storage;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class SqlQuery {
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;

    public final RoomSQLiteQuery query;

    SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }
}
