/*
 * Room-style implementation of VisitedPageDao over the visited_page table. It follows the
 * saved-video DAO and adds a delete-all statement. On insert, visit_date is read as a
 * LocalDateTime in the system default zone and stored as epoch milliseconds; on read, those
 * milliseconds become a LocalDateTime in the zone current at that moment. The round trip drops
 * anything below a millisecond, and the value read back moves if the system zone differs between
 * write and read. Writes run through CoroutinesRoom.execute inside a transaction, and reads page
 * through a LimitOffsetPagingSource.
 */
package com.welvetia.snapapp.data.datasource.local.database.dao;

import android.database.Cursor;

import org.threeten.bp.jdk8.Jdk8Methods;
import com.welvetia.snapapp.data.datasource.local.database.entities.VisitedPageEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.room.paging.LimitOffsetPagingSource;

import converters.Converters;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VisitedPageDao_Impl implements VisitedPageDao {
    private final RoomDatabase __db;

    private final Converters __converters = new Converters();

    private final EntityInsertionAdapter<VisitedPageEntity> __insertionAdapterOfVisitedPageEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteVisitedPage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVisitedPage;

    public VisitedPageDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVisitedPageEntity = new EntityInsertionAdapter<VisitedPageEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL for an id of 0, so a new page is inserted without an
                // explicit key. A nonzero id makes OR REPLACE overwrite the row holding that key.
                return "INSERT OR REPLACE INTO `visited_page` (`id`,`title`,`link`,`visit_date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VisitedPageEntity entity) {
                // Parameter indexes are 1-based and follow the column order of the INSERT.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getLink() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLink());
                }
                // Stores the visit date as epoch milliseconds in the system zone
                final LocalDateTime _visitDate = entity.getVisitDate();
                // getVisitDate must not be null, because ofLocal rejects a null date. With a null
                // preferred offset, a local time in a daylight-saving overlap takes the earlier
                // offset, and one in a gap is moved forward by the length of the gap.
                final ZonedDateTime _zoned = ZonedDateTime.ofLocal(_visitDate, ZoneId.systemDefault(), null);
                // The Instant is built from the zoned seconds and nanos, so it marks the same
                // point on the timeline.
                final Instant _instant = Instant.ofEpochSecond(_zoned.toEpochSecond(), _zoned.getNano());
                final long _seconds = _instant.getEpochSecond();
                final int _nanos = _instant.getNano();
                // The conversion floors to milliseconds, and the safe* helpers throw
                // ArithmeticException on overflow. For 1.5 s after the epoch (seconds 1, nanos
                // 500,000,000) it gives 1000 + 500 = 1500. For 1.5 s before the epoch (seconds -2,
                // nanos 500,000,000) it gives (-2 + 1) * 1000 - (1000 - 500) = -1500. In both
                // cases nanos below a whole millisecond are dropped.
                statement.bindLong(4, _seconds >= 0L ? Jdk8Methods.safeAdd(Jdk8Methods.safeMultiply(_seconds, 1000), _nanos / 1000000) : Jdk8Methods.safeSubtract(Jdk8Methods.safeMultiply(_seconds + 1L, 1000), 1000L - _nanos / 1000000));
            }
        };
        this.__preparedStmtOfDeleteVisitedPage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM visited_page WHERE id = ?";
                return _query;
            }
        };
        // A shared statement with no parameters, acquired and released on each call like the
        // single-row delete.
        this.__preparedStmtOfDeleteAllVisitedPage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row in the table.
                final String _query = "Delete From visited_page ";
                return _query;
            }
        };
    }

    @Override
    public Object insertVisitedPage(final VisitedPageEntity visitedPageEntity,
                                    final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfVisitedPageEntity.insertAndReturnId(visitedPageEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteVisitedPage(final long id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVisitedPage.acquire();
                int _argIndex = 1;
                // The id is bound before the transaction begins; the statement runs only inside
                // the transaction.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    // If no row has this id, nothing is deleted and no error is raised.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteVisitedPage.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllVisitedPage(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Nothing to bind, since the query has no placeholders.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVisitedPage.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllVisitedPage.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, VisitedPageEntity> getAllVisitedPages() {
        // With no ORDER BY, the rows on each page follow SQLite's scan order.
        final String _sql = "SELECT `visited_page`.`id` AS `id`, `visited_page`.`title` AS `title`, `visited_page`.`link` AS `link`, `visited_page`.`visit_date` AS `visit_date` FROM visited_page";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name makes the source invalidate itself when visited_page changes, so the list
        // reloads after inserts and deletes.
        return new LimitOffsetPagingSource<VisitedPageEntity>(_statement, __db, "visited_page") {
            @Override
            public List<VisitedPageEntity> convertRows(final Cursor cursor) {
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfTitle = 1;
                final int _cursorIndexOfLink = 2;
                final int _cursorIndexOfVisitDate = 3;
                final List<VisitedPageEntity> _result = new ArrayList<VisitedPageEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final VisitedPageEntity _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpTitle;
                    if (cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpLink;
                    if (cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = cursor.getString(_cursorIndexOfLink);
                    }
                    // Reads the epoch milliseconds that bind wrote to column 4.
                    final long _tmpVisitMillis = cursor.getLong(_cursorIndexOfVisitDate);
                    // Converts the stored epoch milliseconds to a local date-time in the system zone
                    final long _seconds = Jdk8Methods.floorDiv(_tmpVisitMillis, 1000L);
                    final long _millisPerSecond = 1000;
                    // floorDiv and the double modulo keep the millisecond part in 0..999 for
                    // negative values. For -1500 ms, floorDiv gives -2 seconds and ((-1500 % 1000)
                    // + 1000) % 1000 gives 500 ms, which is 500,000,000 nanos. For 1500 ms, it
                    // gives 1 second and 500 ms.
                    final Instant _instant = Instant.ofEpochSecond(_seconds, (int) ((_tmpVisitMillis % _millisPerSecond + _millisPerSecond) % _millisPerSecond) * 1000000);
                    final ZoneId _zone = ZoneId.systemDefault();
                    // Uses the system zone at read time, which need not match the zone used when
                    // the row was written.
                    final LocalDateTime _tmpVisitDate = ZonedDateTime.ofInstant(_instant, _zone).toLocalDateTime();
                    _item = new VisitedPageEntity(_tmpId, _tmpTitle, _tmpLink, _tmpVisitDate);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Date conversion is done inline in bind and convertRows, and no converter class is listed
     * here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
