/*
 * Packs three unrelated one-argument functions behind a kind code and two stored values. Kind 0 is
 * a Compose disposable effect that registers a touch-exploration listener with the accessibility
 * manager and returns the handle Compose uses on disposal. Kind 1 runs a query on a given SQLite
 * connection and maps the first matching row into a ContinueWatchingItemEntity. Any other kind
 * marks a playback attempt invalid and then runs a success callback. The meaning of first and
 * second depends entirely on kind, so constructor arguments must be supplied in the order each
 * case casts them.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.model.feed.ContentType;
import com.valbelio.itvplayer.core.ui.common.AccessibilityStateKt$rememberAccessibilityState$lambda$7$lambda$6$$inlined$onDispose$1;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction13 implements Function1 {
    public final int kind;
    /**
     * Holds the continue-watching id for kind 1, the state holder for kind 0, or the playback
     * attempt otherwise.
     */
    public final Object first;
    /**
     * Holds the profile id for kind 1, the AccessibilityManager for kind 0, or the success
     * callback otherwise.
     */
    public final Object second;

    /**
     * Fixes kind to 1, the query case, with the production id as first and the profile id as
     * second.
     */
    public DispatchFunction13(String continueWatchingId, String profileId, ContinueWatchingItemDao_Impl dao) {
        this.kind = 1;
        this.first = continueWatchingId;
        this.second = profileId;
    }

    /**
     * General constructor; the two objects must have the types that the case selected by i casts
     * them to.
     */
    public DispatchFunction13(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState<Boolean> isTouchExplorationEnabled = (MutableState) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                ((DisposableEffectScope) obj).getClass();
                // The same listener instance is registered here and handed to the returned dispose
                // handle; Compose calls that handle's dispose when the effect leaves composition
                // or restarts.
                TouchExplorationStateListener listener = new TouchExplorationStateListener(isTouchExplorationEnabled);
                accessibilityManager.addTouchExplorationStateChangeListener(listener);
                return new AccessibilityStateKt$rememberAccessibilityState$lambda$7$lambda$6$$inlined$onDispose$1(listener, accessibilityManager);
            case 1:
                String continueWatchingId = (String) this.first;
                String profileId = (String) this.second;
                // The connection is supplied by the caller on each invocation; this case never
                // opens or closes it, only the statement it prepares.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                ContinueWatchingItemDao_Impl.Companion companion = ContinueWatchingItemDao_Impl.Companion;
                _connection.getClass();
                // Rows with percentageWatched of 1.0 or more are excluded, so an item watched to
                // 0.75 is found while one at 1.0 is not.
                final String _sql = "SELECT * FROM ContinueWatchingItems WHERE productionId = ? AND profileId = ? AND percentageWatched < 1.0";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                // The try block ensures the prepared statement is closed in the finally clause
                // whether the mapping returns normally or throws.
                try {
                    // Bind indexes start at 1, matching the order of the placeholders: production
                    // id first, profile id second.
                    _stmt.bindText(1, continueWatchingId);
                    _stmt.bindText(2, profileId);
                    // Column indexes are looked up by name once before stepping;
                    // getColumnIndexOrThrow throws if the result set lacks that column, so a
                    // renamed column fails here rather than reading the wrong value.
                    final int _cursorIndexOfProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionId");
                    final int _cursorIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileId");
                    final int _cursorIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
                    final int _cursorIndexOfTitleCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleCCId");
                    final int _cursorIndexOfVersionCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCCId");
                    final int _cursorIndexOfBrandCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCCId");
                    final int _cursorIndexOfProgrammeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeTitle");
                    final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    final int _cursorIndexOfProgrammeImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeImageUrl");
                    final int _cursorIndexOfPercentageWatched = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "percentageWatched");
                    // Lookups use the stored column names, which differ from the matching local
                    // names here and below, for example broadcastDatetime, availabilityEnd,
                    // viewedOn, canDownload, duration and longRunning.
                    final int _cursorIndexOfBroadcastDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "broadcastDatetime");
                    final int _cursorIndexOfEpisodeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeTitle");
                    final int _cursorIndexOfEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeNumber");
                    final int _cursorIndexOfSeriesNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesNumber");
                    final int _cursorIndexOfSynopsis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsis");
                    final int _cursorIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
                    final int _cursorIndexOfAvailabilityEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availabilityEnd");
                    final int _cursorIndexOfViewedOnAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "viewedOn");
                    final int _cursorIndexOfProgrammeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeId");
                    final int _cursorIndexOfIsNextEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNextEpisode");
                    final int _cursorIndexOfMainContentDurationInMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainContentDurationInMs");
                    final int _cursorIndexOfAllowsDownloads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canDownload");
                    final int _cursorIndexOfTier = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tier");
                    final int _cursorIndexOfPartnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnership");
                    final int _cursorIndexOfContentOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentOwner");
                    final int _cursorIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentType");
                    final int _cursorIndexOfDurationInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                    final int _cursorIndexOfIsLongRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longRunning");
                    ContinueWatchingItemEntity _result = null;
                    // Only the first row is read; step returns false when nothing matches, and any
                    // further matching rows are ignored.
                    if (_stmt.step()) {
                        final String productionId;
                        // Columns read without an isNull check are treated as non-null; only the
                        // ones guarded by isNull may come back as null.
                        productionId = _stmt.getText(_cursorIndexOfProductionId);
                        final String profileId2;
                        profileId2 = _stmt.getText(_cursorIndexOfProfileId);
                        final String episodeId;
                        episodeId = _stmt.getText(_cursorIndexOfEpisodeId);
                        final String titleCCId;
                        // Nullable text columns are checked with isNull first so a SQL NULL
                        // becomes a Java null instead of going through getText.
                        if (_stmt.isNull(_cursorIndexOfTitleCCId)) {
                            titleCCId = null;
                        } else {
                            titleCCId = _stmt.getText(_cursorIndexOfTitleCCId);
                        }
                        final String versionCCId;
                        if (_stmt.isNull(_cursorIndexOfVersionCCId)) {
                            versionCCId = null;
                        } else {
                            versionCCId = _stmt.getText(_cursorIndexOfVersionCCId);
                        }
                        final String brandCCId;
                        if (_stmt.isNull(_cursorIndexOfBrandCCId)) {
                            brandCCId = null;
                        } else {
                            brandCCId = _stmt.getText(_cursorIndexOfBrandCCId);
                        }
                        final String programmeTitle;
                        programmeTitle = _stmt.getText(_cursorIndexOfProgrammeTitle);
                        final String imageUrl;
                        imageUrl = _stmt.getText(_cursorIndexOfImageUrl);
                        final String programmeImageUrl;
                        programmeImageUrl = _stmt.getText(_cursorIndexOfProgrammeImageUrl);
                        final float percentageWatched;
                        // SQLite returns the value as a double; narrowing to float drops
                        // precision, so 0.333333333333 becomes about 0.33333334.
                        percentageWatched = (float) _stmt.getDouble(_cursorIndexOfPercentageWatched);
                        final String broadcastDateTime;
                        broadcastDateTime = _stmt.getText(_cursorIndexOfBroadcastDateTime);
                        final String episodeTitle;
                        if (_stmt.isNull(_cursorIndexOfEpisodeTitle)) {
                            episodeTitle = null;
                        } else {
                            episodeTitle = _stmt.getText(_cursorIndexOfEpisodeTitle);
                        }
                        final Integer episodeNumber;
                        if (_stmt.isNull(_cursorIndexOfEpisodeNumber)) {
                            episodeNumber = null;
                        } else {
                            // getLong is narrowed to int, so values beyond the int range would
                            // wrap; a stored 3 stays 3.
                            episodeNumber = (int) _stmt.getLong(_cursorIndexOfEpisodeNumber);
                        }
                        final Integer seriesNumber;
                        if (_stmt.isNull(_cursorIndexOfSeriesNumber)) {
                            seriesNumber = null;
                        } else {
                            seriesNumber = (int) _stmt.getLong(_cursorIndexOfSeriesNumber);
                        }
                        final String synopsis;
                        synopsis = _stmt.getText(_cursorIndexOfSynopsis);
                        final String categories;
                        categories = _stmt.getText(_cursorIndexOfCategories);
                        final String availabilityEndDate;
                        availabilityEndDate = _stmt.getText(_cursorIndexOfAvailabilityEndDate);
                        final String viewedOnAt;
                        viewedOnAt = _stmt.getText(_cursorIndexOfViewedOnAt);
                        final String programmeId;
                        programmeId = _stmt.getText(_cursorIndexOfProgrammeId);
                        final boolean isNextEpisode;
                        final int _tmp;
                        _tmp = (int) _stmt.getLong(_cursorIndexOfIsNextEpisode);
                        // Booleans are stored as integers: 0 maps to false and any other value,
                        // such as 1 or -1, to true.
                        isNextEpisode = _tmp != 0;
                        final Integer mainContentDurationInMs;
                        if (_stmt.isNull(_cursorIndexOfMainContentDurationInMs)) {
                            mainContentDurationInMs = null;
                        } else {
                            mainContentDurationInMs = (int) _stmt.getLong(_cursorIndexOfMainContentDurationInMs);
                        }
                        final boolean allowsDownloads;
                        final int _tmp_1;
                        _tmp_1 = (int) _stmt.getLong(_cursorIndexOfAllowsDownloads);
                        allowsDownloads = _tmp_1 != 0;
                        final String tier;
                        tier = _stmt.getText(_cursorIndexOfTier);
                        final String partnership;
                        if (_stmt.isNull(_cursorIndexOfPartnership)) {
                            partnership = null;
                        } else {
                            partnership = _stmt.getText(_cursorIndexOfPartnership);
                        }
                        final String contentOwner;
                        if (_stmt.isNull(_cursorIndexOfContentOwner)) {
                            contentOwner = null;
                        } else {
                            contentOwner = _stmt.getText(_cursorIndexOfContentOwner);
                        }
                        final ContentType contentType;
                        final String _tmp_2;
                        _tmp_2 = _stmt.getText(_cursorIndexOfContentType);
                        // The stored text is turned into a ContentType by the DAO's
                        // parseContentType; the column is read without an isNull check.
                        contentType = ContinueWatchingItemDao_Impl.parseContentType(_tmp_2);
                        final Long durationInMilliseconds;
                        if (_stmt.isNull(_cursorIndexOfDurationInMilliseconds)) {
                            durationInMilliseconds = null;
                        } else {
                            // Duration keeps the full long, unlike the int-narrowed numeric
                            // columns above.
                            durationInMilliseconds = _stmt.getLong(_cursorIndexOfDurationInMilliseconds);
                        }
                        final boolean isLongRunning;
                        final int _tmp_3;
                        _tmp_3 = (int) _stmt.getLong(_cursorIndexOfIsLongRunning);
                        isLongRunning = _tmp_3 != 0;
                        // Argument order must match the entity constructor exactly; adding or
                        // moving a column means updating both the index lookups and this call.
                        _result = new ContinueWatchingItemEntity(productionId,profileId2,episodeId,titleCCId,versionCCId,brandCCId,programmeTitle,imageUrl,programmeImageUrl,percentageWatched,broadcastDateTime,episodeTitle,episodeNumber,seriesNumber,synopsis,categories,availabilityEndDate,viewedOnAt,programmeId,isNextEpisode,mainContentDurationInMs,allowsDownloads,tier,partnership,contentOwner,contentType,durationInMilliseconds,isLongRunning);
                    } else {
                        // No matching row gives null, so callers must handle a missing item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Runs on every exit path, including exceptions thrown by column lookups or
                    // the constructor.
                    _stmt.close();
                }
            default:
                // Every kind other than 0 and 1 reaches this branch, including negative values.
                PlaybackAttempt attempt = (PlaybackAttempt) this.first;
                Function0 onSuccess = (Function0) this.second;
                // The dialog response is cast but its content is not consulted; every response
                // takes the same path.
                DialogMessenger.DialogResponse it = (DialogMessenger.DialogResponse) obj;
                // The attempt is marked invalid before the callback runs, so code inside onSuccess
                // already sees it as invalid.
                attempt.setValid(false);
                onSuccess.invoke();
                return Unit.INSTANCE;
        }
    }
}
