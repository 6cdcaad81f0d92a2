/*
 * Runs a Room query on a given connection. It looks up the first offline production item row that
 * matches a production id and a download state, and turns that row into an
 * OfflineProductionItemEntity with a nested production, an optional variant and a programme. The
 * id and state are captured at construction, the connection arrives through invoke, and the dao
 * supplies the type converter for the variant feature list. The statement is prepared, bound, read
 * and closed within one call, and the result is null when no row matches.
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

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfflineProductionItemQuery3 implements Function1 {
    public final String queryProductionId;
    public final int queryDownloadState;
    public final OfflineProductionDao_Impl dao;

    public OfflineProductionItemQuery3(String str, int i, OfflineProductionDao_Impl offlineProductionDao_Impl) {
        this.queryProductionId = str;
        this.queryDownloadState = i;
        this.dao = offlineProductionDao_Impl;
    }

    @Override
    public final Object invoke(Object _connection) {
        String str = this.queryProductionId;
        int i = this.queryDownloadState;
        final OfflineProductionDao_Impl offlineProductionDao_Impl = this.dao;
        SQLiteConnection _connection2 = (SQLiteConnection) _connection;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        _connection2.getClass();
        // SELECT * returns all of the table's columns, so each column index below is looked up by
        // name instead of being assumed by position.
        SQLiteStatement _stmt = _connection2.prepare("\n    SELECT * FROM OfflineProductionItems \n    WHERE productionId = ? AND downloadState = ?");
        try {
            // Parameters are 1-based: index 1 binds the production id, and index 2 binds the
            // download state widened to a long.
            _stmt.bindText(1, str);
            _stmt.bindLong(2, i);
            // Each lookup throws if the named column is absent from the result, so a table lacking
            // any of these columns fails before a row is read.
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
            // Stays null unless a row is reached, which makes the method return null when nothing
            // matches.
            OfflineProductionItemEntity offlineProductionItemEntity = null;
            // step() is called once, so only the first matching row is read and any further
            // matches are ignored.
            if (_stmt.step()) {
                // Columns read with plain getText or getLong are treated as non-null; columns that
                // may hold NULL are checked with isNull first and mapped to Java null.
                String productionId = _stmt.getText(_columnIndexOfProductionId);
                String url = _stmt.getText(_columnIndexOfUrl);
                String licenseUrl = _stmt.getText(_columnIndexOfLicenseUrl);
                String licenseKey = _stmt.isNull(_columnIndexOfLicenseKey) ? null : _stmt.getText(_columnIndexOfLicenseKey);
                long downloadDate = _stmt.getLong(_columnIndexOfDownloadDate);
                long drmExpiryDate = _stmt.getLong(_columnIndexOfDrmExpiryDate);
                // SQLite integers are 64-bit and are narrowed by the cast, so a stored value above
                // Integer.MAX_VALUE wraps; e.g. 2147483648 becomes -2147483648.
                int downloadState = (int) _stmt.getLong(_columnIndexOfDownloadState);
                int downloadProgress = (int) _stmt.getLong(_columnIndexOfDownloadProgress);
                long downloadedSize = _stmt.getLong(_columnIndexOfDownloadedSize);
                // Nullable numeric columns are boxed, so a NULL start-watching date stays null
                // instead of reading as 0.
                Long startWatchingDate = _stmt.isNull(_columnIndexOfStartWatchingDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfStartWatchingDate));
                String offlineProductionId = _stmt.getText(_columnIndexOfOfflineProductionId);
                String ccid = _stmt.isNull(_columnIndexOfCcid) ? null : _stmt.getText(_columnIndexOfCcid);
                String titleCCId = _stmt.isNull(_columnIndexOfTitleCCId) ? null : _stmt.getText(_columnIndexOfTitleCCId);
                String brandCCId = _stmt.isNull(_columnIndexOfBrandCCId) ? null : _stmt.getText(_columnIndexOfBrandCCId);
                String episodeId = _stmt.getText(_columnIndexOfEpisodeId);
                String episodeTitle = _stmt.isNull(_columnIndexOfEpisodeTitle) ? null : _stmt.getText(_columnIndexOfEpisodeTitle);
                // episode and series follow the same pattern: NULL gives a null Integer, and any
                // other value gives the narrowed int.
                Integer episode = _stmt.isNull(_columnIndexOfEpisode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEpisode));
                Integer series = _stmt.isNull(_columnIndexOfSeries) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfSeries));
                String imageUrl = _stmt.getText(_columnIndexOfImageUrl);
                String programmeImageUrl = _stmt.getText(_columnIndexOfProgrammeImageUrl);
                String guidance = _stmt.isNull(_columnIndexOfGuidance) ? null : _stmt.getText(_columnIndexOfGuidance);
                long lastBroadcastDate = _stmt.getLong(_columnIndexOfLastBroadcastDate);
                long duration = _stmt.getLong(_columnIndexOfDuration);
                String playlistUrl = _stmt.getText(_columnIndexOfPlaylistUrl);
                String channelName = _stmt.getText(_columnIndexOfChannelName);
                String synopsesShort = _stmt.getText(_columnIndexOfSynopsesShort);
                String synopsesLong = _stmt.isNull(_columnIndexOfSynopsesLong) ? null : _stmt.getText(_columnIndexOfSynopsesLong);
                String categories = _stmt.getText(_columnIndexOfCategories);
                String partnership = _stmt.isNull(_columnIndexOfPartnership) ? null : _stmt.getText(_columnIndexOfPartnership);
                String contentOwner = _stmt.isNull(_columnIndexOfContentOwner) ? null : _stmt.getText(_columnIndexOfContentOwner);
                // The flag is stored as an integer, and any non-zero value reads as true, not only
                // 1.
                boolean isSeriesLongRunning = ((int) _stmt.getLong(_columnIndexOfIsSeriesLongRunning)) != 0;
                OfflineVariantEntity variant;
                // The embedded variant is built only when at least one of its three columns is
                // non-NULL; when all three are NULL, variant is null.
                if (_stmt.isNull(_columnIndexOfVariantFeatures) && _stmt.isNull(_columnIndexOfPlatformTag) && _stmt.isNull(_columnIndexOfDateUntil)) {
                    variant = null;
                } else {
                    // If only platformTag or dateUntil is set, variantFeatures can still be NULL
                    // and reaches the converter as null.
                    String variantFeatures = _stmt.isNull(_columnIndexOfVariantFeatures) ? null : _stmt.getText(_columnIndexOfVariantFeatures);
                    // The dao's type converter turns the stored text into a list of strings.
                    List variantFeaturesNotNull = offlineProductionDao_Impl.typeConverters.stringToStringList(variantFeatures);
                    if (variantFeaturesNotNull != null) {
                        // Once the feature list exists, platformTag and dateUntil are read as
                        // non-null.
                        String platformTag = _stmt.getText(_columnIndexOfPlatformTag);
                        long dateUntil = _stmt.getLong(_columnIndexOfDateUntil);
                        variant = new OfflineVariantEntity(variantFeaturesNotNull, platformTag, dateUntil);
                    } else {
                        // A null list from the converter ends the read with IllegalStateException;
                        // the finally block still closes the statement.
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                }
                // programmeId may be NULL while programmeTitle is read as non-null. Both go into
                // an OfflineProgrammeEntity, which is created even when programmeId is null.
                String programmeId = _stmt.isNull(_columnIndexOfProgrammeId) ? null : _stmt.getText(_columnIndexOfProgrammeId);
                String programmeTitle = _stmt.getText(_columnIndexOfProgrammeTitle);
                // The production entity takes the columns from offlineProductionId through
                // isSeriesLongRunning, plus the variant and the programme. It is wrapped in the
                // item entity with the item's own licence and download fields. Argument order
                // differs from column order; e.g. variant and channelName sit between playlistUrl
                // and synopsesShort.
                OfflineProductionItemEntity _tmp = new OfflineProductionItemEntity(productionId, url, licenseUrl, licenseKey, new OfflineProductionEntity(offlineProductionId, ccid, titleCCId, brandCCId, episodeId, episodeTitle, episode, series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, variant, channelName, new OfflineProgrammeEntity(programmeId, programmeTitle), synopsesShort, synopsesLong, categories, partnership, contentOwner, isSeriesLongRunning), downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize,startWatchingDate);
                offlineProductionItemEntity = _tmp;
            }
            return offlineProductionItemEntity;
        } finally {
            // Closing in finally releases the statement on every path, including the
            // missing-column and null-list exceptions.
            _stmt.close();
        }
    }
}
