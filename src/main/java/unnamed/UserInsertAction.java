/*
 * Wraps one user insert as a function over a SQLite connection. On invoke it checks the connection
 * for null, then inserts the captured UserEntity through the DAO's insertAdapter and returns
 * whatever insertAndReturnId returns.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.entities.UserEntity;

import kotlin.jvm.functions.Function1;

public final class UserInsertAction implements Function1 {
    public final UserDao_Impl dao;
    public final UserEntity user;

    public UserInsertAction(UserDao_Impl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public Object invoke(Object connection) {
        // An argument that is not a SQLiteConnection throws ClassCastException here, before the
        // null check below.
        SQLiteConnection connection2 = (SQLiteConnection) connection;
        connection2.getClass();
        UserDao_Impl dao = this.dao;
        UserEntity userEntity = this.user;
        return dao.insertAdapter.insertAndReturnId(connection2, userEntity);
    }
}
