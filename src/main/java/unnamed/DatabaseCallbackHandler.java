/*
 * Kotlin callback that receives a SupportSQLiteDatabase, calls a on the captured RoomDatabase and
 * returns Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseCallbackHandler implements Function1 {
    public final RoomDatabase $database;

    public DatabaseCallbackHandler(RoomDatabase roomDatabase) {
        this.$database = roomDatabase;
    }

    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here.
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        RoomDatabase.Companion companion = RoomDatabase.Companion;
        // getClass acts as a null check, so a null database throws NullPointerException before the
        // Room call.
        supportSQLiteDatabase.getClass();
        this.$database.a();
        return Unit.INSTANCE;
    }
}
