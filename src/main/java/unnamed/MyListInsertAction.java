/*
 * Inserts a list of My List rows through the DAO's insert adapter on the SQLiteConnection passed
 * to invoke, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyListInsertAction implements Function1 {
    public final MyListDao_Impl dao;
    public final List items;

    public MyListInsertAction(MyListDao_Impl myListDao_Impl, List list) {
        this.dao = myListDao_Impl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        MyListDao_Impl.Companion companion = MyListDao_Impl.Companion;
        // Throws a NullPointerException at once if no connection is passed, before the insert
        // starts.
        sQLiteConnection.getClass();
        this.dao.__insertAdapterOfMyListTableStorable.insert(sQLiteConnection, this.items);
        return Unit.INSTANCE;
    }
}
