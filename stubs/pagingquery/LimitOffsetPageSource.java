// Stand-in: androidx.room.paging.LimitOffsetPagingSource, built from a storage.SqlQuery.
package pagingquery;

import androidx.room.paging.LimitOffsetPagingSource;

import paging.PageSource;
import storage.SqlDatabase;
import storage.SqlQuery;

public abstract class LimitOffsetPageSource<T> extends LimitOffsetPagingSource<T> implements PageSource {
    public LimitOffsetPageSource(SqlQuery query, SqlDatabase database, String... tables) {
        super(query.query, database, tables);
    }
}
