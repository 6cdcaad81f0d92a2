/*
 * Packs two unrelated callbacks into one Function1, and the constructor used decides which: kind 0
 * runs a lookup on a SQLite connection, kind 1 handles a Throwable for an RxJava Single. The
 * lookup binds a production id and a profile id to a query over ContinueWatchingItems that leaves
 * out items watched to the end. It maps the first row to a ContinueWatchingItemEntity and closes
 * the statement on every path. The error handler logs through the user session and then completes
 * the emitter with TRUE. The fields primary and secondary are typed Object, and invoke casts them
 * back according to kind.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.domain.session.UserSessionImpl;
import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingAction2 implements Function1 {
    /**
     * 0 for the database lookup, 1 for the error handler; invoke sends every value other than 0 to
     * the error branch.
     */
    public final int kind;
    /**
     * Production id string for kind 0, UserSessionImpl for kind 1.
     */
    public final Object primary;
    /**
     * Profile id string for kind 0, SingleEmitter for kind 1.
     */
    public final Object secondary;

    /**
     * Builds the lookup; the two ids become the query's first and second bound parameters.
     */
    public ContinueWatchingAction2(String productionId, String profileId, ContinueWatchingItemDao_Impl dao) {
        this.kind = 0;
        this.primary = productionId;
        this.secondary = profileId;
    }

    /**
     * Builds the error handler around the session that logs and the emitter that gets completed.
     */
    public ContinueWatchingAction2(UserSessionImpl session, SingleEmitter emitter) {
        this.kind = 1;
        this.primary = session;
        this.secondary = emitter;
    }

    /**
     * The argument is a SQLiteConnection for kind 0 and a Throwable for kind 1; a value of the
     * wrong type fails with ClassCastException at the cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) it;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                // The condition percentageWatched < 1.0 excludes finished items: a row at 0.4
                // matches, and one at 1.0 does not.
                SQLiteStatement _stmt = connection.prepare("SELECT * FROM ContinueWatchingItems WHERE productionId = ? AND profileId = ? AND percentageWatched < 1.0");
                try {
                    // Parameter indexes are 1-based and follow the order of the placeholders in
                    // the SQL.
                    _stmt.bindText(1, (String) primary);
                    _stmt.bindText(2, (String) secondary);
                    // Columns are found by name, so the order in which SELECT * returns them does
                    // not matter; a column missing from the table makes getColumnIndexOrThrow
                    // throw before any row is read.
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
                    // Only the first row is read, and any further matches are ignored; when there
                    // is no row, control falls through to the exception below.
                    if (_stmt.step()) {
                        // Columns read with plain getText are treated as non-null, and the ones
                        // guarded by isNull turn SQL NULL into Java null.
                        String _tmpProductionId = _stmt.getText(_columnIndexOfProductionId);
                        String _tmpProfileId = _stmt.getText(_columnIndexOfProfileId);
                        String _tmpEpisodeId = _stmt.getText(_columnIndexOfEpisodeId);
                        String _tmpTitleCCId = _stmt.isNull(_columnIndexOfTitleCCId) ? null : _stmt.getText(_columnIndexOfTitleCCId);
                        String _tmpVersionCCId = _stmt.isNull(_columnIndexOfVersionCCId) ? null : _stmt.getText(_columnIndexOfVersionCCId);
                        String _tmpBrandCCId = _stmt.isNull(_columnIndexOfBrandCCId) ? null : _stmt.getText(_columnIndexOfBrandCCId);
                        String _tmpProgrammeTitle = _stmt.getText(_columnIndexOfProgrammeTitle);
                        String _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                        String _tmpProgrammeImageUrl = _stmt.getText(_columnIndexOfProgrammeImageUrl);
                        // Stored as a double and narrowed to float for the entity.
                        float _tmpPercentageWatched = (float) _stmt.getDouble(_columnIndexOfPercentageWatched);
                        String _tmpBroadcastDatetime = _stmt.getText(_columnIndexOfBroadcastDatetime);
                        String _tmpEpisodeTitle = _stmt.isNull(_columnIndexOfEpisodeTitle) ? null : _stmt.getText(_columnIndexOfEpisodeTitle);
                        // Integer columns come back as long and are narrowed with an int cast, so
                        // a value outside int range would wrap.
                        Integer _tmpEpisodeNumber = _stmt.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEpisodeNumber));
                        Integer _tmpSeriesNumber = _stmt.isNull(_columnIndexOfSeriesNumber) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSeriesNumber));
                        String _tmpSynopsis = _stmt.getText(_columnIndexOfSynopsis);
                        String _tmpCategories = _stmt.getText(_columnIndexOfCategories);
                        String _tmpAvailabilityEnd = _stmt.getText(_columnIndexOfAvailabilityEnd);
                        String _tmpViewedOn = _stmt.getText(_columnIndexOfViewedOn);
                        String _tmpProgrammeId = _stmt.getText(_columnIndexOfProgrammeId);
                        // Booleans are stored as integers: any non-zero value reads as true, and 0
                        // reads as false.
                        boolean _tmpIsNextEpisode = ((int) _stmt.getLong(_columnIndexOfIsNextEpisode)) != 0;
                        Integer _tmpMainContentDurationInMs = _stmt.isNull(_columnIndexOfMainContentDurationInMs) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMainContentDurationInMs));
                        boolean _tmpCanDownload = ((int) _stmt.getLong(_columnIndexOfCanDownload)) != 0;
                        String _tmpTier = _stmt.getText(_columnIndexOfTier);
                        String _tmpPartnership = _stmt.isNull(_columnIndexOfPartnership) ? null : _stmt.getText(_columnIndexOfPartnership);
                        String _tmpContentOwner = _stmt.isNull(_columnIndexOfContentOwner) ? null : _stmt.getText(_columnIndexOfContentOwner);
                        // The DAO's parseContentType turns the stored text into a ContentType.
                        ContentType _tmpContentType = ContinueWatchingItemDao_Impl.parseContentType(_stmt.getText(_columnIndexOfContentType));
                        Long _tmpDuration = _stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration));
                        // longRunning is read inline as the last argument, with the same non-zero
                        // rule as the other booleans; the argument order must match the entity
                        // constructor.
                        return new ContinueWatchingItemEntity(_tmpProductionId, _tmpProfileId, _tmpEpisodeId, _tmpTitleCCId, _tmpVersionCCId, _tmpBrandCCId, _tmpProgrammeTitle, _tmpImageUrl, _tmpProgrammeImageUrl, _tmpPercentageWatched, _tmpBroadcastDatetime, _tmpEpisodeTitle, _tmpEpisodeNumber, _tmpSeriesNumber, _tmpSynopsis, _tmpCategories, _tmpAvailabilityEnd, _tmpViewedOn, _tmpProgrammeId, _tmpIsNextEpisode, _tmpMainContentDurationInMs, _tmpCanDownload, _tmpTier, _tmpPartnership, _tmpContentOwner, _tmpContentType, _tmpDuration, ((int) _stmt.getLong(_columnIndexOfLongRunning)) != 0);
                    }
                    // Reached only when step() found no row, so a missing item shows up as an
                    // exception rather than a null result.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity>.");
                } finally {
                    // Runs on both the return path and the throw path, so the statement is closed
                    // even when the lookup fails.
                    _stmt.close();
                }
            // Covers kind 1 and any other value.
            default:
                UserSessionImpl session = (UserSessionImpl) primary;
                SingleEmitter emitter = (SingleEmitter) secondary;
                Throwable error = (Throwable) it;
                // The error is recorded through the session before the emitter completes.
                session.logError(error);
                // The Single finishes with TRUE instead of signalling the error, so its subscriber
                // sees success.
                emitter.onSuccess(Boolean.TRUE);
                // Kotlin callers expect Unit from this Function1.
                return Unit.INSTANCE;
        }
    }
}
