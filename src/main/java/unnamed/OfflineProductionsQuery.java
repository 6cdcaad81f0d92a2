/*
 * Runs a SQL query on a connection it is given and maps every result row to an
 * OfflineProductionItemEntity that wraps an OfflineProductionEntity, which in turn holds an
 * optional OfflineVariantEntity and an OfflineProgrammeEntity. The SQL text and its string
 * arguments are fixed at construction, and the DAO supplies the type converters that turn stored
 * variant-features text into a list. Each call binds the arguments in order, resolves every
 * expected column by name once, then walks the rows, and the statement is closed in a finally
 * block whether mapping finishes or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProgrammeEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineVariantEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfflineProductionsQuery implements Function1 {
    /**
     * Prepared anew on each call; it must select every column named below, or the lookup throws
     * before any row is read.
     */
    public final String sql;
    /**
     * Bound as text to parameters 1, 2, 3 and so on in list order; an empty list binds nothing.
     */
    public final List args;
    /**
     * Used only for its typeConverters, to decode the variantFeatures column.
     */
    public final OfflineProductionDao_Impl dao;

    public OfflineProductionsQuery(String sql, List args, OfflineProductionDao_Impl dao) {
        this.sql = sql;
        this.args = args;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        // The connection comes from the caller; this code neither opens nor closes it, only the
        // statement it prepares.
        SQLiteConnection _connection = (SQLiteConnection) obj;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        // Prepared outside the try, so a failing prepare leaves no statement to close.
        SQLiteStatement _stmt = _connection.prepare(this.sql);
        try {
            // SQLite parameter indices start at 1, so for args ["a", "b"] "a" binds to 1 and "b"
            // to 2.
            int _argIndex = 1;
            Iterator<String> it = this.args.iterator();
            while (it.hasNext()) {
                _stmt.bindText(_argIndex, it.next());
                _argIndex++;
            }
            // Indices are resolved once before stepping, so each row reads by position; a column
            // missing from the result throws here.
            int _columnIndexOfProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionId");
            int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            int _columnIndexOfLicenseUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseUrl");
            int _columnIndexOfLicenseKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseKey");
            int _columnIndexOfDownloadDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadDate");
            int _columnIndexOfDrmExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmExpiryDate");
            int _columnIndexOfDownloadState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadState");
            int _columnIndexOfDownloadProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadProgress");
            int _columnIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
            int _columnIndexOfStartWatchingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startWatchingDate");
            int _columnIndexOfOfflineProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offlineProductionId");
            int _columnIndexOfCcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ccid");
            int _columnIndexOfTitleCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleCCId");
            int _columnIndexOfBrandCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCCId");
            int _columnIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
            int _columnIndexOfEpisodeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeTitle");
            int _columnIndexOfEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episode");
            int _columnIndexOfSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "series");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfProgrammeImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeImageUrl");
            int _columnIndexOfGuidance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidance");
            int _columnIndexOfLastBroadcastDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastBroadcastDate");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfPlaylistUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistUrl");
            int _columnIndexOfChannelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelName");
            int _columnIndexOfSynopsesShort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsesShort");
            int _columnIndexOfSynopsesLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsesLong");
            int _columnIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
            int _columnIndexOfPartnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnership");
            int _columnIndexOfContentOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentOwner");
            int _columnIndexOfIsSeriesLongRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSeriesLongRunning");
            int _columnIndexOfVariantFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantFeatures");
            int _columnIndexOfPlatformTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platformTag");
            int _columnIndexOfDateUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateUntil");
            int _columnIndexOfProgrammeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeId");
            int _columnIndexOfProgrammeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeTitle");
            // Stays empty, not null, when the query matches no rows.
            List _result = new ArrayList();
            // step returns true while a row is available, giving one pass per row in the order
            // SQLite yields them.
            while (_stmt.step()) {
                // Columns read without an isNull check are handled as required values; nullable
                // columns test isNull first and map to null.
                String _tmpProductionId = _stmt.getText(_columnIndexOfProductionId);
                String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                String _tmpLicenseUrl = _stmt.getText(_columnIndexOfLicenseUrl);
                // licenseKey is nullable and stays null unless the column holds a value.
                String _tmp = null;
                if (!_stmt.isNull(_columnIndexOfLicenseKey)) {
                    _tmp = _stmt.getText(_columnIndexOfLicenseKey);
                }
                String _tmpLicenseKey = _tmp;
                long _tmpDownloadDate = _stmt.getLong(_columnIndexOfDownloadDate);
                long _tmpDrmExpiryDate = _stmt.getLong(_columnIndexOfDrmExpiryDate);
                // Integer columns are read as long and narrowed by a cast, so a value outside int
                // range wraps, e.g. 4294967297 becomes 1.
                int _tmpDownloadState = (int) _stmt.getLong(_columnIndexOfDownloadState);
                int _tmpDownloadProgress = (int) _stmt.getLong(_columnIndexOfDownloadProgress);
                long _tmpDownloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                // Nullable numbers are boxed, so a NULL start-watching date becomes null rather
                // than 0.
                Long _tmpStartWatchingDate = _stmt.isNull(_columnIndexOfStartWatchingDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfStartWatchingDate));
                String _tmpOfflineProductionId = _stmt.getText(_columnIndexOfOfflineProductionId);
                String _tmpCcid = _stmt.isNull(_columnIndexOfCcid) ? null : _stmt.getText(_columnIndexOfCcid);
                String _tmpTitleCCId = _stmt.isNull(_columnIndexOfTitleCCId) ? null : _stmt.getText(_columnIndexOfTitleCCId);
                String _tmpBrandCCId = _stmt.isNull(_columnIndexOfBrandCCId) ? null : _stmt.getText(_columnIndexOfBrandCCId);
                String _tmpEpisodeId = _stmt.getText(_columnIndexOfEpisodeId);
                String _tmpEpisodeTitle = _stmt.isNull(_columnIndexOfEpisodeTitle) ? null : _stmt.getText(_columnIndexOfEpisodeTitle);
                // Episode and series use the same boxed, narrowed read, giving null for NULL and
                // an Integer otherwise.
                Integer _tmpEpisode = _stmt.isNull(_columnIndexOfEpisode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEpisode));
                Integer _tmpSeries = _stmt.isNull(_columnIndexOfSeries) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSeries));
                String _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                String _tmpProgrammeImageUrl = _stmt.getText(_columnIndexOfProgrammeImageUrl);
                String _tmpGuidance = _stmt.isNull(_columnIndexOfGuidance) ? null : _stmt.getText(_columnIndexOfGuidance);
                long _tmpLastBroadcastDate = _stmt.getLong(_columnIndexOfLastBroadcastDate);
                long _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                String _tmpPlaylistUrl = _stmt.getText(_columnIndexOfPlaylistUrl);
                String _tmpChannelName = _stmt.getText(_columnIndexOfChannelName);
                String _tmpSynopsesShort = _stmt.getText(_columnIndexOfSynopsesShort);
                String _tmpSynopsesLong = _stmt.isNull(_columnIndexOfSynopsesLong) ? null : _stmt.getText(_columnIndexOfSynopsesLong);
                String _tmpCategories = _stmt.getText(_columnIndexOfCategories);
                String _tmpPartnership = _stmt.isNull(_columnIndexOfPartnership) ? null : _stmt.getText(_columnIndexOfPartnership);
                String _tmpContentOwner = _stmt.isNull(_columnIndexOfContentOwner) ? null : _stmt.getText(_columnIndexOfContentOwner);
                // Stored as an integer: 0 maps to false, and any other value, such as 1 or -1,
                // maps to true.
                boolean _tmpIsSeriesLongRunning = ((int) _stmt.getLong(_columnIndexOfIsSeriesLongRunning)) != 0;
                // The embedded variant is absent only when all of its columns are NULL.
                OfflineVariantEntity _tmpPlaybackOfflineVariant;
                if (_stmt.isNull(_columnIndexOfVariantFeatures) && _stmt.isNull(_columnIndexOfPlatformTag) && _stmt.isNull(_columnIndexOfDateUntil)) {
                    _tmpPlaybackOfflineVariant = null;
                } else {
                    // Any one of the three columns being non-NULL builds the variant, so a row
                    // with only platformTag set still reaches the converter with null features
                    // text.
                    String _tmpVariantFeaturesText = _stmt.isNull(_columnIndexOfVariantFeatures) ? null : _stmt.getText(_columnIndexOfVariantFeatures);
                    // The DAO's converter turns the stored text into a list; a null result is
                    // rejected below rather than building a variant with no feature list.
                    List<String> _tmpVariantFeatures = this.dao.typeConverters.stringToStringList(_tmpVariantFeaturesText);
                    // A null list aborts the whole query with IllegalStateException, and the
                    // finally block still closes the statement.
                    if (_tmpVariantFeatures == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    // Inside the variant, only variantFeatures gets an isNull check; platformTag
                    // and dateUntil are read directly.
                    _tmpPlaybackOfflineVariant = new OfflineVariantEntity(_tmpVariantFeatures, _stmt.getText(_columnIndexOfPlatformTag), _stmt.getLong(_columnIndexOfDateUntil));
                }
                // The programme is built for every row, even when programmeId is NULL; only
                // programmeId may be null here, while programmeTitle is read as required.
                OfflineProgrammeEntity _tmpProgramme = new OfflineProgrammeEntity(_stmt.isNull(_columnIndexOfProgrammeId) ? null : _stmt.getText(_columnIndexOfProgrammeId), _stmt.getText(_columnIndexOfProgrammeTitle));
                // Argument order follows the OfflineProductionEntity constructor: the variant sits
                // between playlistUrl and channelName, and the programme between channelName and
                // synopsesShort.
                OfflineProductionEntity _tmpOffline = new OfflineProductionEntity(_tmpOfflineProductionId, _tmpCcid, _tmpTitleCCId, _tmpBrandCCId, _tmpEpisodeId, _tmpEpisodeTitle, _tmpEpisode, _tmpSeries, _tmpImageUrl, _tmpProgrammeImageUrl, _tmpGuidance, _tmpLastBroadcastDate, _tmpDuration, _tmpPlaylistUrl, _tmpPlaybackOfflineVariant, _tmpChannelName, _tmpProgramme, _tmpSynopsesShort, _tmpSynopsesLong, _tmpCategories, _tmpPartnership, _tmpContentOwner, _tmpIsSeriesLongRunning);
                // The download bookkeeping columns wrap the production into the item appended for
                // this row.
                _result.add(new OfflineProductionItemEntity(_tmpProductionId, _tmpUrl, _tmpLicenseUrl, _tmpLicenseKey, _tmpOffline, _tmpDownloadDate, _tmpDrmExpiryDate, _tmpDownloadState, _tmpDownloadProgress, _tmpDownloadedSize, _tmpStartWatchingDate));
            }
            // The finally block still runs after this return, closing the statement once the list
            // is complete.
            return _result;
        } finally {
            // Runs on success and on any exception from binding, column lookup, row mapping or
            // conversion, so the prepared statement is released in every case.
            _stmt.close();
        }
    }
}
