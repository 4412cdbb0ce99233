/*
 * Room-style implementation of SavedVideoDao over the saved_video table. The constructor builds an
 * insert adapter and a shared delete statement tied to the database. Each suspend write hands a
 * Callable to CoroutinesRoom.execute, which runs it and resumes the continuation with the result.
 * getAllSavedVideos returns a LimitOffsetPagingSource that loads the query one page at a time and
 * maps each cursor row to a SavedVideoEntity.
 */
package com.welvetia.snapapp.data.datasource.local.database.dao;

import android.database.Cursor;

import com.welvetia.snapapp.data.datasource.local.database.entities.SavedVideoEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.paging.PagingSource;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.room.paging.LimitOffsetPagingSource;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every write runs inside its own transaction through CoroutinesRoom.execute.
 */
public final class SavedVideoDao_Impl implements SavedVideoDao {
    private final RoomDatabase __db;

    /**
     * Reuses one compiled INSERT for every call to insertSavedVideo.
     */
    private final EntityInsertionAdapter<SavedVideoEntity> __insertionAdapterOfSavedVideoEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSavedVideo;

    public SavedVideoDao_Impl(
            final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedVideoEntity = new EntityInsertionAdapter<SavedVideoEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL when the entity id is 0, so a new entity with the
                // default id is inserted without an explicit key. A nonzero id, say 7, makes OR
                // REPLACE overwrite any row already holding that key.
                return "INSERT OR REPLACE INTO `saved_video` (`id`,`name`,`url`,`local_path`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                                final SavedVideoEntity entity) {
                // Parameter indexes are 1-based and follow the column order of the INSERT.
                statement.bindLong(1, entity.getId());
                // Null fields are bound as SQL NULL because bindString must not be given null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                if (entity.getLocalPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLocalPath());
                }
            }
        };
        // The statement is shared: each caller must acquire it and release it after use.
        this.__preparedStmtOfDeleteSavedVideo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM saved_video WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertSavedVideo(final SavedVideoEntity savedVideoEntity,
                                   final Continuation<? super Long> continuation) {
        // The true flag makes CoroutinesRoom run the Callable in a transaction context. The
        // returned Object is the coroutine result or the suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful is reached only when the insert returns. If the insert
                // throws, endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfSavedVideoEntity.insertAndReturnId(savedVideoEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSavedVideo(final long id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it goes back to the shared slot even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedVideo.acquire();
                int _argIndex = 1;
                // If no row has this id, the delete changes nothing and does not throw.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteSavedVideo.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, SavedVideoEntity> getAllSavedVideos() {
        // The table is aliased as sort, and ORDER BY id DESC puts the highest ids on the first
        // page.
        final String _sql = "SELECT `sort`.`id` AS `id`, `sort`.`name` AS `name`, `sort`.`url` AS `url`, `sort`.`local_path` AS `local_path` FROM saved_video sort ORDER BY id DESC ";
        // Zero arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing the table name lets the paging source be invalidated when saved_video changes,
        // so inserts and deletes trigger a reload.
        return new LimitOffsetPagingSource<SavedVideoEntity>(_statement, __db, "saved_video") {
            @Override
            public List<SavedVideoEntity> convertRows(final Cursor cursor) {
                // Column indexes are fixed by the SELECT order instead of being looked up by name.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfName = 1;
                final int _cursorIndexOfUrl = 2;
                final int _cursorIndexOfLocalPath = 3;
                // Sized from the row count of the cursor for this page.
                final List<SavedVideoEntity> _result = new ArrayList<SavedVideoEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final SavedVideoEntity _item;
                    final long _tmpId;
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                    final String _tmpName;
                    // Nullable text columns map to null strings and are never read with getString.
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpUrl;
                    if (cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpLocalPath;
                    if (cursor.isNull(_cursorIndexOfLocalPath)) {
                        _tmpLocalPath = null;
                    } else {
                        _tmpLocalPath = cursor.getString(_cursorIndexOfLocalPath);
                    }
                    _item = new SavedVideoEntity(_tmpId, _tmpName, _tmpUrl, _tmpLocalPath);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * No type converters are listed, since every column is read as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
