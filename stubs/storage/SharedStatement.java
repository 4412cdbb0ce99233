// Stand-in: androidx.room.SharedSQLiteStatement, handing out statements.BoundStatement.
package storage;

import androidx.room.SharedSQLiteStatement;

import statements.BoundStatement;

public abstract class SharedStatement {
    private final SharedSQLiteStatement statement;

    public SharedStatement(SqlDatabase database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public BoundStatement acquire() {
        return new BoundStatement(statement.acquire());
    }

    public void release(BoundStatement bound) {
        statement.release(bound.statement);
    }
}
