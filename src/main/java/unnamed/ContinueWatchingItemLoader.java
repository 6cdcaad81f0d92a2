/*
 * Runs one of two callbacks, chosen by the constructor used. Mode 0 takes an SQLiteConnection,
 * prepares a query for the most recently viewed continue-watching row that is not fully watched,
 * maps that row's 28 columns into a ContinueWatchingItemEntity, and returns it, or null when no
 * row matches. Mode 1 only checks that its argument is a non-null PlayerControlsAction and returns
 * Unit. The statement is closed on every path out of the query branch, including exceptions.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingItemLoader implements Function1 {
    /**
     * Set only by the constructors: 0 for the DAO constructor and 1 for the no-argument one. Any
     * value other than 0 takes the default branch of invoke.
     */
    public final int mode;

    /**
     * The no-argument constructor selects the PlayerControlsAction branch.
     */
    public ContinueWatchingItemLoader() {
        this.mode = 1;
    }

    public final Object invoke(Object obj) {
        int mode = this.mode;
        // Stays null when the query yields no row, and that null is what mode 0 returns.
        ContinueWatchingItemEntity continueWatchingItemEntity = null;
        // Becomes true only when the canDownload column holds a nonzero value for a found row.
        boolean canDownload = false;
        switch (mode) {
            case 0:
                // Callers in mode 0 must pass an SQLiteConnection, or the cast throws
                // ClassCastException.
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                // getClass acts as a null check, so a null connection throws NullPointerException
                // before any statement is prepared.
                sQLiteConnection.getClass();
                // The filter and sort pick at most one row. For example, with rows at 0.4 watched
                // on an earlier day and 1.0 watched later, the 1.0 row is excluded and the 0.4 row
                // is returned.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM ContinueWatchingItems WHERE percentageWatched < 1.0 ORDER BY viewedOn DESC LIMIT 1");
                // The try/finally closes the statement whether column lookup, stepping or entity
                // construction succeeds, throws or returns.
                try {
                    // Column indices are resolved by name once, before stepping. A name missing
                    // from the result set throws here instead of reading the wrong column.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productionId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "profileId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "titleCCId");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "versionCCId");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "brandCCId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeTitle");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "imageUrl");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeImageUrl");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "percentageWatched");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "broadcastDatetime");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeTitle");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeNumber");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seriesNumber");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "synopsis");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categories");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "availabilityEnd");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "viewedOn");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeId");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isNextEpisode");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "mainContentDurationInMs");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "canDownload");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "tier");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "partnership");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentOwner");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentType");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "duration");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "longRunning");
                    // step returns false when nothing matched, which leaves the entity null. With
                    // LIMIT 1, at most one row is read.
                    if (prepare.step()) {
                        String text = prepare.getText(columnIndexOrThrow);
                        String text2 = prepare.getText(columnIndexOrThrow2);
                        String text3 = prepare.getText(columnIndexOrThrow3);
                        // Nullable columns are tested with isNull before reading; the columns read
                        // directly with getText are expected to be non-null.
                        String text4 = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                        String text5 = prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5);
                        String text6 = prepare.isNull(columnIndexOrThrow6) ? null : prepare.getText(columnIndexOrThrow6);
                        String text7 = prepare.getText(columnIndexOrThrow7);
                        String text8 = prepare.getText(columnIndexOrThrow8);
                        String text9 = prepare.getText(columnIndexOrThrow9);
                        // percentageWatched is stored as a double and narrowed to float for the
                        // entity.
                        float f = (float) prepare.getDouble(columnIndexOrThrow10);
                        String text10 = prepare.getText(columnIndexOrThrow11);
                        String text11 = prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12);
                        // Whole numbers are read as long and cast to int, which keeps only the low
                        // 32 bits. A null column gives a null Integer instead of 0.
                        Integer num = prepare.isNull(columnIndexOrThrow13) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow13));
                        Integer num2 = prepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow14));
                        String text12 = prepare.getText(columnIndexOrThrow15);
                        String text13 = prepare.getText(columnIndexOrThrow16);
                        String text14 = prepare.getText(columnIndexOrThrow17);
                        String text15 = prepare.getText(columnIndexOrThrow18);
                        String text16 = prepare.getText(columnIndexOrThrow19);
                        // Flags are stored as integers, and any nonzero value counts as true, so
                        // both 1 and 2 give true.
                        boolean isNextEpisode = ((int) prepare.getLong(columnIndexOrThrow20)) != 0;
                        Integer num3 = prepare.isNull(columnIndexOrThrow21) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow21));
                        if (((int) prepare.getLong(columnIndexOrThrow22)) != 0) {
                            canDownload = true;
                        }
                        String text17 = prepare.getText(columnIndexOrThrow23);
                        String text18 = prepare.isNull(columnIndexOrThrow24) ? null : prepare.getText(columnIndexOrThrow24);
                        String text19 = prepare.isNull(columnIndexOrThrow25) ? null : prepare.getText(columnIndexOrThrow25);
                        // The stored text is turned into a ContentType by the DAO's
                        // parseContentType before construction.
                        ContentType contentType = ContinueWatchingItemDao_Impl.parseContentType(prepare.getText(columnIndexOrThrow26));
                        // duration keeps its full long value, with no int narrowing, and is null
                        // when the column is null.
                        Long valueOf = prepare.isNull(columnIndexOrThrow27) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow27));
                        // Arguments are positional and must follow the entity constructor's order.
                        // longRunning is decoded inline with the same nonzero rule.
                        continueWatchingItemEntity = new ContinueWatchingItemEntity(text, text2, text3, text4, text5, text6, text7, text8, text9, f, text10, text11, num, num2, text12, text13, text14, text15, text16, isNextEpisode, num3, canDownload, text17, text18, text19, contentType, valueOf, ((int) prepare.getLong(columnIndexOrThrow28)) != 0);
                    }
                    return continueWatchingItemEntity;
                } finally {
                    // Runs even after the return above, so the statement is released before the
                    // entity reaches the caller.
                    prepare.close();
                }
            default:
                ((PlayerControlsAction) obj).getClass();
                return Unit.INSTANCE;
        }
    }

    public ContinueWatchingItemLoader(ContinueWatchingItemDao_Impl continueWatchingItemDao_Impl) {
        // The DAO-taking constructor selects the query branch.
        this.mode = 0;
    }
}
