/*
 * Runs one read query on a SQLiteConnection and turns each result row into an
 * OfflineProductionItemEntity wrapping an OfflineProductionEntity. The statement is prepared from
 * sql, the string arguments and then the flag are bound, each needed column index is looked up by
 * name, and rows are read until step returns false. Nullable columns become null fields, the three
 * variant columns become an optional OfflineVariantEntity, and the programme columns always become
 * an OfflineProgrammeEntity. The list is returned and the statement is closed whether mapping
 * succeeds or throws.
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
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OfflineProductionQueryFunction implements Function1 {
    /**
     * Each element must be a String; they are bound in list order to parameters 1 to n.
     */
    public final List args;
    /**
     * Sets where the flag goes, so it must equal the size of args: with two args the texts fill 1
     * and 2 and the flag fills 3 and 4.
     */
    public final int argCount;
    public final OfflineProductionDao_Impl dao;
    /**
     * Bound as 1 for true and 0 for false.
     */
    public final boolean flag;
    public final String sql;

    public OfflineProductionQueryFunction(String sql, List args, int argCount, boolean flag, OfflineProductionDao_Impl dao) {
        this.sql = sql;
        this.args = args;
        this.argCount = argCount;
        this.flag = flag;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        connection.getClass();
        // Prepared outside the try, so if prepare throws there is no statement to close.
        SQLiteStatement prepare = connection.prepare(this.sql);
        try {
            // SQLite parameter positions start at 1.
            int argIndex = 1;
            for (Object arg : this.args) {
                prepare.bindText(argIndex, (String) arg);
                argIndex++;
            }
            int argCount = this.argCount;
            long flagValue = this.flag ? 1 : 0;
            // The flag is bound twice, right after the list arguments
            prepare.bindLong(argCount + 1, flagValue);
            prepare.bindLong(argCount + 2, flagValue);
            // Indices are resolved once before stepping; a column absent from the result throws
            // here, before any row is read, so the SQL's select list must name every column below.
            int productionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productionId");
            int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "url");
            int licenseUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "licenseUrl");
            int licenseKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "licenseKey");
            int downloadDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "downloadDate");
            int drmExpiryDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "drmExpiryDate");
            int downloadStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "downloadState");
            int downloadProgressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "downloadProgress");
            int downloadedSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "downloadedSize");
            int startWatchingDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startWatchingDate");
            int offlineProductionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "offlineProductionId");
            int ccidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "ccid");
            int titleCcidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "titleCCId");
            int brandCcidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "brandCCId");
            int episodeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeId");
            int episodeTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episodeTitle");
            int episodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "episode");
            int seriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "series");
            int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "imageUrl");
            int programmeImageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeImageUrl");
            int guidanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "guidance");
            int lastBroadcastDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastBroadcastDate");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "duration");
            int playlistUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "playlistUrl");
            int channelNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "channelName");
            int synopsesShortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "synopsesShort");
            int synopsesLongColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "synopsesLong");
            int categoriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categories");
            int partnershipColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "partnership");
            int contentOwnerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contentOwner");
            int isSeriesLongRunningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isSeriesLongRunning");
            int variantFeaturesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "variantFeatures");
            int platformTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "platformTag");
            int dateUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateUntil");
            int programmeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeId");
            int programmeTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "programmeTitle");
            // A query with no rows returns this empty list, never null.
            ArrayList list = new ArrayList();
            // Each true from step moves to the next row; false ends the loop after the last one.
            while (prepare.step()) {
                String productionId = prepare.getText(productionIdColumn);
                String url = prepare.getText(urlColumn);
                String licenseUrl = prepare.getText(licenseUrlColumn);
                // Only columns mapped to nullable fields are tested with isNull; the others are
                // read directly.
                String licenseKey = prepare.isNull(licenseKeyColumn) ? null : prepare.getText(licenseKeyColumn);
                // Dates, sizes and durations are copied as raw longs with no unit conversion.
                long downloadDate = prepare.getLong(downloadDateColumn);
                long drmExpiryDate = prepare.getLong(drmExpiryDateColumn);
                // Integer columns are read as long and narrowed by a cast, which keeps only the
                // low 32 bits.
                int downloadState = (int) prepare.getLong(downloadStateColumn);
                int downloadProgress = (int) prepare.getLong(downloadProgressColumn);
                long downloadedSize = prepare.getLong(downloadedSizeColumn);
                // NULL becomes a null Long; otherwise the value is boxed.
                Long startWatchingDate = prepare.isNull(startWatchingDateColumn) ? null : Long.valueOf(prepare.getLong(startWatchingDateColumn));
                String offlineProductionId = prepare.getText(offlineProductionIdColumn);
                String ccid = prepare.isNull(ccidColumn) ? null : prepare.getText(ccidColumn);
                String titleCcid = prepare.isNull(titleCcidColumn) ? null : prepare.getText(titleCcidColumn);
                String brandCcid = prepare.isNull(brandCcidColumn) ? null : prepare.getText(brandCcidColumn);
                String episodeId = prepare.getText(episodeIdColumn);
                String episodeTitle = prepare.isNull(episodeTitleColumn) ? null : prepare.getText(episodeTitleColumn);
                Integer episode;
                // Checking isNull first keeps a missing episode or series apart from a stored 0,
                // which stays 0.
                if (prepare.isNull(episodeColumn)) {
                    episode = null;
                } else {
                    episode = Integer.valueOf((int) prepare.getLong(episodeColumn));
                }
                Integer series;
                if (prepare.isNull(seriesColumn)) {
                    series = null;
                } else {
                    series = Integer.valueOf((int) prepare.getLong(seriesColumn));
                }
                String imageUrl = prepare.getText(imageUrlColumn);
                String programmeImageUrl = prepare.getText(programmeImageUrlColumn);
                String guidance = prepare.isNull(guidanceColumn) ? null : prepare.getText(guidanceColumn);
                long lastBroadcastDate = prepare.getLong(lastBroadcastDateColumn);
                long duration = prepare.getLong(durationColumn);
                String playlistUrl = prepare.getText(playlistUrlColumn);
                String channelName = prepare.getText(channelNameColumn);
                String synopsesShort = prepare.getText(synopsesShortColumn);
                String synopsesLong = prepare.isNull(synopsesLongColumn) ? null : prepare.getText(synopsesLongColumn);
                String categories = prepare.getText(categoriesColumn);
                String partnership = prepare.isNull(partnershipColumn) ? null : prepare.getText(partnershipColumn);
                String contentOwner;
                if (prepare.isNull(contentOwnerColumn)) {
                    contentOwner = null;
                } else {
                    contentOwner = prepare.getText(contentOwnerColumn);
                }
                // Any non-zero value reads as true, e.g. 2 gives true and 0 gives false.
                boolean isSeriesLongRunning = ((int) prepare.getLong(isSeriesLongRunningColumn)) != 0;
                OfflineVariantEntity offlineVariantEntity;
                // The embedded variant is absent only when all of its columns are null
                if (prepare.isNull(variantFeaturesColumn) && (prepare.isNull(platformTagColumn) && prepare.isNull(dateUntilColumn))) {
                    offlineVariantEntity = null;
                } else {
                    String variantFeatures;
                    // Once any variant column is non-null the variant is built, so variantFeatures
                    // can still be null here when only platformTag or dateUntil is set.
                    if (prepare.isNull(variantFeaturesColumn)) {
                        variantFeatures = null;
                    } else {
                        variantFeatures = prepare.getText(variantFeaturesColumn);
                    }
                    // The dao's converters turn the stored text into a list; a null result aborts
                    // the whole query with IllegalStateException, and the finally block still
                    // closes the statement.
                    List<String> stringToStringList = this.dao.converters.stringToStringList(variantFeatures);
                    if (stringToStringList == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    String platformTag = prepare.getText(platformTagColumn);
                    long dateUntil = prepare.getLong(dateUntilColumn);
                    offlineVariantEntity = new OfflineVariantEntity(stringToStringList, platformTag, dateUntil);
                }
                // A programme entity is created for every row, even when programmeId is null.
                String programmeId = prepare.isNull(programmeIdColumn) ? null : prepare.getText(programmeIdColumn);
                String programmeTitle = prepare.getText(programmeTitleColumn);
                OfflineProgrammeEntity offlineProgrammeEntity = new OfflineProgrammeEntity(programmeId, programmeTitle);
                // Arguments are positional, so their order must match the OfflineProductionEntity
                // constructor; the variant sits between playlistUrl and channelName, the programme
                // between channelName and synopsesShort.
                OfflineProductionEntity offlineProductionEntity = new OfflineProductionEntity(offlineProductionId, ccid, titleCcid, brandCcid, episodeId, episodeTitle, episode,
                        series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, offlineVariantEntity, channelName, offlineProgrammeEntity, synopsesShort, synopsesLong, categories, partnership, contentOwner,
                        isSeriesLongRunning);
                // Each row yields exactly one item, so list order follows the row order the SQL
                // returns.
                list.add(new OfflineProductionItemEntity(productionId, url, licenseUrl, licenseKey, offlineProductionEntity, downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize, startWatchingDate));
            }
            return list;
        } finally {
            // Runs after the list is built and also when binding, column lookup or row mapping
            // throws.
            prepare.close();
        }
    }
}
