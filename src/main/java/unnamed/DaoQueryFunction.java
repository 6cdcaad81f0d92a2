/*
 * Runs one of two Room database operations on a SQLiteConnection passed in as the argument. The
 * one-argument constructor sets kind 1, which deletes rows from MyListItems. The two-argument
 * constructor sets kind 0, which loads unfinished continue-watching entities for a profile. Both
 * paths prepare a statement, bind the single string field as parameter 1, step it and close it in
 * a finally block.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao_Impl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Which query runs is decided only by the constructor used. The same string field carries a
 * different id in each mode.
 */
public final class DaoQueryFunction implements Function1 {
    /**
     * 0 selects the continue-watching query. Any other value, in practice 1, falls to the delete
     * branch.
     */
    public final int kind;
    // Profile id for the continue-watching query, programme id for the my-list delete
    public final String profileId;

    /**
     * The delete mode. Passing a programme id here removes every MyListItems row with that id.
     */
    public DaoQueryFunction(String str) {
        this.kind = 1;
        this.profileId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be a SQLiteConnection in both branches, otherwise the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                String profileId = this.profileId;
                // getClass is used as a null check: a null connection throws NullPointerException
                // before prepare is called.
                sQLiteConnection.getClass();
                // Only rows with percentageWatched below 1.0 are kept, so a fully watched item
                // (1.0) is excluded. Results come newest first by viewedOn.
                SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM ContinueWatchingItems WHERE percentageWatched < 1.0 AND profileId = ? ORDER BY viewedOn DESC");
                try {
                    // Binding the profile id as a parameter keeps it out of the SQL text.
                    // Parameter indices start at 1.
                    sQLiteStatementPrepare.bindText(1, profileId);
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws here, before any row is read.
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "productionId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "profileId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episodeId");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "titleCCId");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "versionCCId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandCCId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeTitle");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageUrl");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeImageUrl");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "percentageWatched");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "broadcastDatetime");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episodeTitle");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episodeNumber");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "seriesNumber");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "synopsis");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "categories");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "availabilityEnd");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "viewedOn");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeId");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "isNextEpisode");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "mainContentDurationInMs");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "canDownload");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tier");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "partnership");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "contentOwner");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "contentType");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "longRunning");
                    // Stays empty, not null, when no row matches the profile.
                    ArrayList arrayList = new ArrayList();
                    // step returns true for each row in turn and false after the last one, which
                    // ends the loop.
                    while (sQLiteStatementPrepare.step()) {
                        String text = sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                        String text2 = sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                        String text3 = sQLiteStatementPrepare.getText(columnIndexOrThrow4);
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Java null. Non-null columns are read directly with getText.
                        String text4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow5) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow5);
                        String text5 = sQLiteStatementPrepare.isNull(columnIndexOrThrow6) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow6);
                        String text6 = sQLiteStatementPrepare.isNull(columnIndexOrThrow7) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow7);
                        String text7 = sQLiteStatementPrepare.getText(columnIndexOrThrow8);
                        String text8 = sQLiteStatementPrepare.getText(columnIndexOrThrow9);
                        String text9 = sQLiteStatementPrepare.getText(columnIndexOrThrow10);
                        // Stored as a double and narrowed to float for the entity, so 0.755 is
                        // kept only to float precision.
                        float percentageWatched = (float) sQLiteStatementPrepare.getDouble(columnIndexOrThrow11);
                        String text10 = sQLiteStatementPrepare.getText(columnIndexOrThrow12);
                        String text11 = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                        // Integer columns are read as long and cast to int. Values beyond the int
                        // range wrap instead of failing.
                        Integer episodeNumber = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow14));
                        Integer seriesNumber = sQLiteStatementPrepare.isNull(columnIndexOrThrow15) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow15));
                        String text12 = sQLiteStatementPrepare.getText(columnIndexOrThrow16);
                        String text13 = sQLiteStatementPrepare.getText(columnIndexOrThrow17);
                        String text14 = sQLiteStatementPrepare.getText(columnIndexOrThrow18);
                        String text15 = sQLiteStatementPrepare.getText(columnIndexOrThrow19);
                        String text16 = sQLiteStatementPrepare.getText(columnIndexOrThrow20);
                        // Booleans are stored as integers: 0 becomes false, and any other value,
                        // such as 1, becomes true.
                        boolean isNextEpisode = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow21)) != 0;
                        Integer mainContentDuration = sQLiteStatementPrepare.isNull(columnIndexOrThrow22) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow22));
                        boolean canDownload = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow23)) != 0;
                        String text17 = sQLiteStatementPrepare.getText(columnIndexOrThrow24);
                        String text18 = sQLiteStatementPrepare.isNull(columnIndexOrThrow25) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow25);
                        String text19 = sQLiteStatementPrepare.isNull(columnIndexOrThrow26) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow26);
                        // The stored text is converted by the DAO's own parseContentType, not by
                        // Java enum valueOf.
                        ContentType contentType = ContinueWatchingItemDao_Impl.parseContentType(sQLiteStatementPrepare.getText(columnIndexOrThrow27));
                        // Duration stays a Long because it is read without the int cast used for
                        // the other numeric columns.
                        Long duration = sQLiteStatementPrepare.isNull(columnIndexOrThrow28) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow28));
                        boolean longRunning = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow29)) != 0;
                        // The constructor arguments follow column order: the first nine columns,
                        // then percentageWatched, then the rest in the order they were read.
                        arrayList.add(new ContinueWatchingItemEntity(text, text2, text3, text4, text5, text6, text7, text8, text9, percentageWatched, text10, text11, episodeNumber, seriesNumber, text12, text13, text14, text15, text16, isNextEpisode, mainContentDuration, canDownload, text17, text18, text19, contentType, duration, longRunning));
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return arrayList;
                } finally {
                    // Also runs when a column lookup or a read throws, so the statement is closed
                    // on every path out of the block.
                    sQLiteStatementPrepare.close();
                }
            // Reached for kind 1, the value the one-argument constructor sets.
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                MyListDao_Impl.Companion companion2 = MyListDao_Impl.Companion;
                // In this mode the field holds a programme id.
                String programmeId = this.profileId;
                sQLiteConnection2.getClass();
                SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection2.prepare("DELETE FROM MyListItems WHERE programmeId = ?");
                try {
                    sQLiteStatementPrepare2.bindText(1, programmeId);
                    // A DELETE produces no rows, so one step runs it to completion.
                    sQLiteStatementPrepare2.step();
                    // Returns the connection's count of rows changed by the last statement. For
                    // example, 2 if two entries had that programme id, and 0 if none did.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection2));
                } finally {
                    sQLiteStatementPrepare2.close();
                }
        }
    }

    /**
     * The continue-watching mode. The string is bound as the profile id.
     */
    public DaoQueryFunction(String str, ContinueWatchingItemDao_Impl dao) {
        this.kind = 0;
        this.profileId = str;
    }
}
