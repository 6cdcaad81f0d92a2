/*
 * Function1 with two behaviours, chosen by a kind that only the constructors set. Kind 0 takes a
 * SQLite connection, runs a query for the most recent unfinished continue-watching row of one
 * profile, and maps that row to a ContinueWatchingItemEntity, or returns null when there is none.
 * Any other kind takes a semantics receiver, sets the stored string as its content description and
 * returns Unit. The single string field serves as the profile id bound into the query for kind 0
 * and as the description text otherwise.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingLookup implements Function1 {
    /**
     * 0 selects the database lookup; every other value reaches the default branch. The
     * constructors only ever set 0 or 1.
     */
    public final int kind;
    /**
     * Bound as the profileId query parameter for kind 0, or passed as the content description for
     * any other kind.
     */
    public final String value;

    // Sets the given text as content description
    public ContinueWatchingLookup(String str) {
        this.kind = 1;
        this.value = str;
    }

    // Loads the latest unfinished item of the given profile
    public ContinueWatchingLookup(String str, ContinueWatchingItemDao_Impl dao) {
        this.kind = 0;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: a SQLiteConnection for 0 and a
        // SemanticsPropertyReceiver otherwise. Passing the other type throws ClassCastException.
        int kind = this.kind;
        String profileId = this.value;
        switch (kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                // Keeps only unfinished items of one profile (percentageWatched below 1.0, so 0.95
                // qualifies and 1.0 does not), sorts them with the newest viewedOn first and
                // returns at most one row.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM ContinueWatchingItems WHERE percentageWatched < 1.0 AND profileId = ? ORDER BY viewedOn DESC LIMIT 1");
                // The finally block closes the statement on every exit: a normal return, a missing
                // column or a read error.
                try {
                    // Binding indexes start at 1, which matches the single ? in the query.
                    _stmt.bindText(1, profileId);
                    // Columns are found by name rather than position, so the column order of
                    // SELECT * does not matter. getColumnIndexOrThrow throws if a named column is
                    // missing from the result, before any row is read.
                    int _columnIndexOfProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionId");
                    int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileId");
                    int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
                    int _columnIndexOfTitleCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleCCId");
                    int _columnIndexOfVersionCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCCId");
                    int _columnIndexOfBrandCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCCId");
                    int _columnIndexOfProgrammeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeTitle");
                    int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    int _columnIndexOfProgrammeImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeImageUrl");
                    int _columnIndexOfPercentageWatched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentageWatched");
                    int _columnIndexOfBroadcastDatetime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastDatetime");
                    int _columnIndexOfEpisodeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeTitle");
                    int _columnIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
                    int _columnIndexOfSeriesNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesNumber");
                    int _columnIndexOfSynopsis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsis");
                    int _columnIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
                    int _columnIndexOfAvailabilityEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availabilityEnd");
                    int _columnIndexOfViewedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewedOn");
                    int _columnIndexOfProgrammeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeId");
                    int _columnIndexOfIsNextEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNextEpisode");
                    int _columnIndexOfMainContentDurationInMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainContentDurationInMs");
                    int _columnIndexOfCanDownload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canDownload");
                    int _columnIndexOfTier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tier");
                    int _columnIndexOfPartnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnership");
                    int _columnIndexOfContentOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentOwner");
                    int _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
                    int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    int _columnIndexOfLongRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longRunning");
                    // Stays null when the query returns no row, for example for an unknown profile
                    // or when every item is fully watched.
                    ContinueWatchingItemEntity continueWatchingItemEntity = null;
                    // A single step is enough because LIMIT 1 caps the result at one row.
                    if (_stmt.step()) {
                        String productionId = _stmt.getText(_columnIndexOfProductionId);
                        String itemProfileId = _stmt.getText(_columnIndexOfProfileId);
                        String episodeId = _stmt.getText(_columnIndexOfEpisodeId);
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Java null instead of going through getText.
                        String titleCCId = _stmt.isNull(_columnIndexOfTitleCCId) ? null : _stmt.getText(_columnIndexOfTitleCCId);
                        String versionCCId = _stmt.isNull(_columnIndexOfVersionCCId) ? null : _stmt.getText(_columnIndexOfVersionCCId);
                        String brandCCId = _stmt.isNull(_columnIndexOfBrandCCId) ? null : _stmt.getText(_columnIndexOfBrandCCId);
                        String programmeTitle = _stmt.getText(_columnIndexOfProgrammeTitle);
                        String imageUrl = _stmt.getText(_columnIndexOfImageUrl);
                        String programmeImageUrl = _stmt.getText(_columnIndexOfProgrammeImageUrl);
                        // The value is stored as a double and narrowed to float for the entity.
                        // For example, 0.5 stays exact, while 1/3 loses digits beyond float
                        // precision.
                        float percentageWatched = (float) _stmt.getDouble(_columnIndexOfPercentageWatched);
                        String broadcastDatetime = _stmt.getText(_columnIndexOfBroadcastDatetime);
                        String episodeTitle = _stmt.isNull(_columnIndexOfEpisodeTitle) ? null : _stmt.getText(_columnIndexOfEpisodeTitle);
                        // Integer columns are read as long and narrowed with an int cast. The
                        // isNull check keeps a missing episode number as null rather than 0.
                        Integer episodeNumberOrNull = _stmt.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEpisodeNumber));
                        Integer episodeNumber = episodeNumberOrNull;
                        Integer seriesNumberOrNull = _stmt.isNull(_columnIndexOfSeriesNumber) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSeriesNumber));
                        Integer seriesNumber = seriesNumberOrNull;
                        String synopsis = _stmt.getText(_columnIndexOfSynopsis);
                        String categories = _stmt.getText(_columnIndexOfCategories);
                        String availabilityEnd = _stmt.getText(_columnIndexOfAvailabilityEnd);
                        String viewedOn = _stmt.getText(_columnIndexOfViewedOn);
                        String programmeId = _stmt.getText(_columnIndexOfProgrammeId);
                        // Flags are stored as integers: any non-zero value, such as 1, reads as
                        // true, and 0 reads as false.
                        boolean isNextEpisode = ((int) _stmt.getLong(_columnIndexOfIsNextEpisode)) != 0;
                        Integer mainContentDurationOrNull = _stmt.isNull(_columnIndexOfMainContentDurationInMs) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMainContentDurationInMs));
                        Integer mainContentDurationInMs = mainContentDurationOrNull;
                        boolean canDownload = ((int) _stmt.getLong(_columnIndexOfCanDownload)) != 0;
                        String tier = _stmt.getText(_columnIndexOfTier);
                        String partnership = _stmt.isNull(_columnIndexOfPartnership) ? null : _stmt.getText(_columnIndexOfPartnership);
                        String contentOwner = _stmt.isNull(_columnIndexOfContentOwner) ? null : _stmt.getText(_columnIndexOfContentOwner);
                        // The DAO's parseContentType turns the stored text into a ContentType.
                        ContentType contentType = ContinueWatchingItemDao_Impl.parseContentType(_stmt.getText(_columnIndexOfContentType));
                        // Only duration stays a Long, with no narrowing. longRunning uses the same
                        // non-zero test as the other flags.
                        continueWatchingItemEntity = new ContinueWatchingItemEntity(productionId, itemProfileId, episodeId, titleCCId, versionCCId, brandCCId, programmeTitle, imageUrl, programmeImageUrl, percentageWatched, broadcastDatetime, episodeTitle, episodeNumber, seriesNumber, synopsis, categories, availabilityEnd, viewedOn, programmeId, isNextEpisode, mainContentDurationInMs, canDownload, tier, partnership, contentOwner, contentType, _stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration)), ((int) _stmt.getLong(_columnIndexOfLongRunning)) != 0);
                    }
                    return continueWatchingItemEntity;
                } finally {
                    _stmt.close();
                }
            // Every kind other than 0 lands here, so the receiver gets value as its content
            // description and the call returns Unit.
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(receiver, this.value);
                return Unit.INSTANCE;
        }
    }
}
