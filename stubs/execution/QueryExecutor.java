// Stand-in: androidx.room.CoroutinesRoom.execute(db, inTransaction, callable, continuation), as the
// generated code calls it for its writes (inTransaction true).
package execution;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import storage.SqlDatabase;
import suspension.Resumable;

public final class QueryExecutor {
    private QueryExecutor() {
    }

    public static <R> Object execute(SqlDatabase database, Callable<R> callable, Resumable<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
