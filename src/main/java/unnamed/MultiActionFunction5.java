/*
 * Function1 whose kind, fixed at construction, selects what invoke does with target and its
 * argument: pass a non-null string to a callback, navigate up in MainActivity, load one
 * MyListItems row by programme id, run a no-argument callback, or log a failed search write. The
 * target must match the type its case casts to. Every case returns Unit except the database case,
 * which returns a MyListItemEntity or throws.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl;
import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity;
import com.valbelio.itvplayer.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction5 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects kind 2 and stores str as the programme id that the database case looks up.
     */
    public MultiActionFunction5(String str, MyListDao_Impl myListDao_Impl) {
        this.kind = 2;
        this.target = str;
    }

    @Override
    public Object invoke(Object invoked) {
        switch (kind) {
            case 0: {
                Function1 function = (Function1) this.target;
                String str = (String) invoked;
                // getClass() rejects a null string with NullPointerException before the callback
                // runs.
                str.getClass();
                function.invoke(str);
                break;
            }
            case 1: {
                MainActivity.Companion companion = MainActivity.Companion_3;

                MainActivity activity = (MainActivity) this.target;
                // The argument only has to cast to Unit; its value is not used.
                Unit unit = (Unit) invoked;
                activity.onSupportNavigateUp();
                break;
            }
            case 2: {
                String str = (String) this.target;
                SQLiteConnection connection = (SQLiteConnection) invoked;
                MyListDao_Impl.Companion companion = MyListDao_Impl.Companion;
                connection.getClass();
                // Parameter indexes are 1-based, so index 1 binds the single placeholder to the
                // programme id.
                SQLiteStatement prepare = connection.prepare("SELECT * FROM MyListItems WHERE programmeId = ?");
                try {
                    prepare.bindText(1, str);
                    // Every column index is resolved before stepping, so a missing column throws
                    // even when no row matches.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "ccid");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeTitle");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "synopsis");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categories");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "channel");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "imageLink");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateAdded");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "tier");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentType");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "partnership");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentOwner");
                    // Only the first row is read, and any further matching rows are ignored.
                    if (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        String text2 = prepare.getText(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        String text4 = prepare.getText(columnIndexOrThrow4);
                        String text5 = prepare.getText(columnIndexOrThrow5);
                        String text6 = prepare.getText(columnIndexOrThrow6);
                        String text7 = prepare.getText(columnIndexOrThrow7);
                        long j = prepare.getLong(columnIndexOrThrow8);
                        // partnership and contentOwner become null when the column holds SQL NULL,
                        // the other text columns are read directly, and the contentType text goes
                        // through convertToContentType.
                        return new MyListItemEntity(text, text2, text3, text4, text5, text6, text7, j, prepare.getText(columnIndexOrThrow9), MyListDao_Impl.convertToContentType(prepare.getText(columnIndexOrThrow10)), prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11), prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12));
                    }
                    // A query with no matching row is an error rather than a null result.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity>.");
                } finally {
                    // The finally block closes the statement on success, on the empty-result
                    // exception and on any read failure.
                    prepare.close();
                }
            }
            case 3: {
                Function0 function0 = (Function0) this.target;
                // The Offset is cast but not used; only the callback runs.
                Offset offset = (Offset) invoked;
                function0.invoke();

                break;
            }
            default: {
                SearchStoreImpl searchStoreImpl = (SearchStoreImpl) this.target;
                Throwable th = (Throwable) invoked;
                // The failure is logged under the SearchStoreImpl tag and not rethrown, so invoke
                // still returns Unit.
                searchStoreImpl.logger.e("SearchStoreImpl", "Failed to write search result", th);

                break;
            }
        }
        return Unit.INSTANCE;
    }
}
