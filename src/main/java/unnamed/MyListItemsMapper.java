/*
 * One Function1 with two behaviours picked by the constructor: the no-argument form accepts hero
 * list data, checks it is not null and returns Unit, and the DAO form reads every My List row from
 * a database connection into a list of entities, newest first. The DAO form prepares one
 * statement, resolves all column positions, steps through the rows and closes the statement in
 * every case.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyListItemsMapper implements Function1 {
    // 0 handles hero list data, 1 loads all My List items.
    public final int variant;

    public MyListItemsMapper() {
        this.variant = 0;
    }

    /**
     * The DAO only selects variant 1 here; the query runs on whatever connection invoke receives.
     */
    public MyListItemsMapper(MyListDao_Impl dao) {
        this.variant = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MyListData myListData = (MyListData) obj;
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                // getClass() serves as a null check: a null MyListData throws NullPointerException
                // before Unit is returned.
                myListData.getClass();
                return Unit.INSTANCE;
            default:
                SQLiteConnection it = (SQLiteConnection) obj;
                // Ordering by dateAdded descending puts the most recently added item at index 0 of
                // the result.
                SQLiteStatement _stmt = it.prepare("SELECT * FROM MyListItems ORDER BY dateAdded DESC");
                try {
                    // All twelve column positions are resolved by name before stepping, so a
                    // result set lacking any of them throws here rather than part-way through the
                    // rows.
                    int _columnIndexOfProgrammeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeId");
                    int _columnIndexOfCcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ccid");
                    int _columnIndexOfProgrammeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeTitle");
                    int _columnIndexOfSynopsis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsis");
                    int _columnIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
                    int _columnIndexOfChannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channel");
                    int _columnIndexOfImageLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageLink");
                    int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAdded");
                    int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tier");
                    int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
                    int _columnIndexOfPartnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnership");
                    int _columnIndexOfContentOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentOwner");
                    ArrayList _result = new ArrayList();
                    // Each step() moves to the next row and returns false after the last, so an
                    // empty table yields an empty list.
                    while (_stmt.step()) {
                        // Unlike partnership and contentOwner below, these columns are read with
                        // no isNull check.
                        String _tmp = _stmt.getText(_columnIndexOfProgrammeId);
                        String _tmp_1 = _stmt.getText(_columnIndexOfCcid);
                        String _tmp_2 = _stmt.getText(_columnIndexOfProgrammeTitle);
                        String _tmp_3 = _stmt.getText(_columnIndexOfSynopsis);
                        String _tmp_4 = _stmt.getText(_columnIndexOfCategories);
                        String _tmp_5 = _stmt.getText(_columnIndexOfChannel);
                        String _tmp_6 = _stmt.getText(_columnIndexOfImageLink);
                        long _tmp_7 = _stmt.getLong(_columnIndexOfDateAdded);
                        String _tmp_8 = _stmt.getText(_columnIndexOfTier);
                        // The stored text is turned into a ContentType by the DAO's converter.
                        ContentType _tmp_9 = MyListDao_Impl.convertToContentType(_stmt.getText(_columnIndexOfContentType));
                        String _tmp_10 = _stmt.isNull(_columnIndexOfPartnership) ? null : _stmt.getText(_columnIndexOfPartnership);
                        // Arguments follow the entity constructor's order; the last two are null
                        // when their columns hold NULL.
                        _result.add(new MyListItemEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _stmt.isNull(_columnIndexOfContentOwner) ? null : _stmt.getText(_columnIndexOfContentOwner)));
                    }
                    return _result;
                } finally {
                    // Runs on success and on any exception, so the statement is closed once per
                    // call.
                    _stmt.close();
                }
        }
    }
}
