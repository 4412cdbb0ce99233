// Stand-in: androidx.room.RoomDatabase under the name the DAO implementations hold it by.
// roomdb.BaseRoomDatabase, the app database's superclass, extends it.
package storage;

import androidx.room.RoomDatabase;

public abstract class SqlDatabase extends RoomDatabase {
}
