/*
 * A Function1 whose branch is picked by variant. Variant 1 takes a SQLite connection and reads the
 * unfinished continue-watching rows into a list of ContinueWatchingItemEntity. Variant 0 takes an
 * Interaction and any other value takes an Irrelevant; both ignore the argument and return Unit.
 * For the query, all column indexes are looked up by name once before any row is read. Each row is
 * then converted field by field, with nullable columns checked through isNull first. The statement
 * is closed in a finally block, whether mapping returns or throws.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant;
import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingQuery implements Function1 {
    /**
     * Chooses the branch in invoke: 1 runs the query, 0 and all other values do nothing.
     */
    public final int variant;

    /**
     * The caller picks the branch directly; any value other than 1 gives a no-op that returns
     * Unit.
     */
    public ContinueWatchingQuery(int i) {
        this.variant = i;
    }

    /**
     * The DAO argument is not stored; this constructor only fixes variant to 1, the query branch.
     */
    public ContinueWatchingQuery(ContinueWatchingItemDao_Impl continueWatchingItemDao) {
        this.variant = 1;
    }



    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Interaction interaction = (Interaction) obj;
                return Unit.INSTANCE;

            case 1:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // Only rows with percentageWatched below 1.0 are returned, newest viewedOn first.
                // For example, rows at 0.4 and 1.0 yield just the 0.4 row.
                String str = "SELECT * FROM ContinueWatchingItems WHERE percentageWatched < 1.0 ORDER BY viewedOn DESC";
                SQLiteStatement statement = sQLiteConnection.prepare(str);
                try {
                    // Each lookup throws if its column is missing, so a schema without any of
                    // these 28 names fails before a row is read. Resolving by name keeps the
                    // mapping independent of the column order SELECT * produces.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleCCId");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "versionCCId");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandCCId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeTitle");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeImageUrl");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "percentageWatched");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "broadcastDatetime");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seriesNumber");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsis");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "availabilityEnd");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "viewedOn");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeId");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNextEpisode");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mainContentDurationInMs");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "canDownload");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tier");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnership");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentOwner");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentType");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longRunning");
                    // A query with no matching rows returns this list empty, not null.
                    ArrayList arrayList2 = new ArrayList();
                    // step returns false after the last row, which ends the loop.
                    while (statement.step()) {
                        // Columns read with getText and no isNull check are passed straight to the
                        // entity constructor.
                        String text = statement.getText(columnIndexOrThrow);
                        String text2 = statement.getText(columnIndexOrThrow2);
                        String text3 = statement.getText(columnIndexOrThrow3);
                        // Nullable text columns map SQL NULL to Java null instead of calling
                        // getText.
                        String text4 = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                        String text5 = statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5);
                        String text6 = statement.isNull(columnIndexOrThrow6) ? null : statement.getText(columnIndexOrThrow6);
                        String text7 = statement.getText(columnIndexOrThrow7);
                        String text8 = statement.getText(columnIndexOrThrow8);
                        String text9 = statement.getText(columnIndexOrThrow9);
                        // Stored as a double and narrowed to float for the entity, for example
                        // 0.25 stays 0.25f.
                        float f = (float) statement.getDouble(columnIndexOrThrow10);
                        String text10 = statement.getText(columnIndexOrThrow11);
                        String text11 = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                        // Integer columns come back as long and are cast to int, so a stored value
                        // outside int range wraps. NULL stays null.
                        Integer valueOf = statement.isNull(columnIndexOrThrow13) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow13));
                        Integer valueOf2 = statement.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow14));
                        String text12 = statement.getText(columnIndexOrThrow15);
                        String text13 = statement.getText(columnIndexOrThrow16);
                        String text14 = statement.getText(columnIndexOrThrow17);
                        String text15 = statement.getText(columnIndexOrThrow18);
                        String text16 = statement.getText(columnIndexOrThrow19);
                        // Booleans are stored as integers, and any non-zero value reads as true: 1
                        // gives true, 0 gives false.
                        boolean z = ((int) statement.getLong(columnIndexOrThrow20)) != 0;
                        Integer valueOf3 = statement.isNull(columnIndexOrThrow21) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow21));
                        boolean z2 = ((int) statement.getLong(columnIndexOrThrow22)) != 0;
                        String text17 = statement.getText(columnIndexOrThrow23);
                        String text18 = statement.isNull(columnIndexOrThrow24) ? null : statement.getText(columnIndexOrThrow24);
                        String text19 = statement.isNull(columnIndexOrThrow25) ? null : statement.getText(columnIndexOrThrow25);
                        // The stored text is turned into a ContentType by the DAO's static parser.
                        ContentType parseContentType = ContinueWatchingItemDao_Impl.parseContentType(statement.getText(columnIndexOrThrow26));
                        // Duration keeps the full long value, unlike the episode, series and
                        // main-content fields, which are cast to int.
                        Long valueOf4 = statement.isNull(columnIndexOrThrow27) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow27));
                        boolean z3 = ((int) statement.getLong(columnIndexOrThrow28)) != 0;
                        // Arguments must follow the entity constructor's order exactly. Swapping
                        // two fields of the same type would compile and silently mix up their
                        // values.
                        arrayList2.add(new ContinueWatchingItemEntity(text, text2, text3, text4, text5, text6, text7, text8, text9, f, text10, text11, valueOf, valueOf2, text12, text13, text14, text15, text16, z, valueOf3, z2, text17, text18, text19, parseContentType, valueOf4, z3));
                    }
                    return arrayList2;
                } finally {
                    // Runs on both normal return and exception, releasing the prepared statement
                    // either way.
                    statement.close();
                }

            default:
                Irrelevant irrelevant = (Irrelevant) obj;
                return Unit.INSTANCE;

        }
    }


}
