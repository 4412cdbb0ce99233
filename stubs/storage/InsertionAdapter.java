// Stand-in: androidx.room.EntityInsertionAdapter, binding through statements.BoundStatement.
package storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import statements.BoundStatement;

public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(SqlDatabase database) {
        super(database);
    }

    public abstract void bind(BoundStatement statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new BoundStatement(statement), entity);
    }
}
