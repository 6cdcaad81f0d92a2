/*
 * Serves two roles picked by variant. Variant 0 takes a SQLiteConnection, runs a query over
 * OfflineProductionItems ordered by download date, and maps every row into an
 * OfflineProductionItemEntity that nests a production, an optional variant and a programme entity,
 * returning them as a list. Any other variant takes an IntSize and, when flag is set, writes an
 * upward offset by that height into the captured state. The meaning of flag and the type expected
 * in target both depend on variant, so the constructor arguments must match.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfflineProductionItemsQuery implements Function1 {
    /**
     * Selects the branch: 0 runs the database query, and any other value runs the offset update.
     */
    public final int variant;
    /**
     * For the query this is the sort direction; for the offset branch it controls whether the
     * state is written at all.
     */
    public final boolean flag;
    /**
     * Holds the OfflineProductionItems DAO for variant 0 and a MutableState of IntOffset for other
     * variants; a mismatch fails the cast in invoke.
     */
    public final Object target;

    public OfflineProductionItemsQuery(int variant, boolean flag, Object target) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                OfflineProductionDao_Impl dao = (OfflineProductionDao_Impl) this.target;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Each CASE yields downloadDate only when its placeholder matches, and NULL for
                // every row otherwise, so only one of the two sort keys varies; the all-NULL key
                // leaves row order to the other key.
                String sql = "\n    SELECT * FROM OfflineProductionItems\n    ORDER BY \n    CASE WHEN ? = 1 THEN downloadDate END DESC, \n    CASE WHEN ? = 0 THEN downloadDate END ASC";
                // The prepared statement must be closed on every path, which the finally block
                // below does even when a column lookup or row mapping throws.
                SQLiteStatement statement = connection.prepare(sql);
                boolean newestFirst = this.flag;
                try {
                    // Both placeholders take the sort flag: 1 sorts newest downloads first, 0 oldest first.
                    statement.bindLong(1, newestFirst ? 1L : 0);
                    statement.bindLong(2, newestFirst ? 1L : 0);
                    // Column positions are looked up by name once, before stepping, so the loop
                    // reads by index; getColumnIndexOrThrow throws if the result lacks a named
                    // column.
                    int productionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionId");
                    int urlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int licenseUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseUrl");
                    int licenseKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseKey");
                    int downloadDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadDate");
                    int drmExpiryDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmExpiryDate");
                    int downloadStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadState");
                    int downloadProgressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadProgress");
                    int downloadedSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadedSize");
                    int startWatchingDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startWatchingDate");
                    int offlineProductionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offlineProductionId");
                    int ccidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ccid");
                    int titleCcidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleCCId");
                    int brandCcidColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandCCId");
                    int episodeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int episodeTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int episodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episode");
                    int seriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "series");
                    int imageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int programmeImageUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeImageUrl");
                    int guidanceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guidance");
                    int lastBroadcastDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastBroadcastDate");
                    int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int playlistUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistUrl");
                    int channelNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelName");
                    int synopsesShortColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesShort");
                    int synopsesLongColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesLong");
                    int categoriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
                    int partnershipColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnership");
                    int contentOwnerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentOwner");
                    int isSeriesLongRunningColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSeriesLongRunning");
                    int variantFeaturesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantFeatures");
                    int platformTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platformTag");
                    int dateUntilColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateUntil");
                    int programmeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeId");
                    int programmeTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeTitle");
                    // Rows are appended in the order step returns them, so the list keeps the SQL
                    // ordering; with no rows the list comes back empty rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String productionId = statement.getText(productionIdColumn);
                        String url = statement.getText(urlColumn);
                        String licenseUrl = statement.getText(licenseUrlColumn);
                        // Columns wrapped in isNull checks become null when the row holds NULL;
                        // the rest are read directly and are expected to hold values.
                        String licenseKey = statement.isNull(licenseKeyColumn) ? null : statement.getText(licenseKeyColumn);
                        long downloadDate = statement.getLong(downloadDateColumn);
                        long drmExpiryDate = statement.getLong(drmExpiryDateColumn);
                        // Stored as 64-bit integers, download state and progress are narrowed to
                        // int by the cast, which drops the high bits of any value beyond int
                        // range.
                        int downloadState = (int) statement.getLong(downloadStateColumn);
                        int downloadProgress = (int) statement.getLong(downloadProgressColumn);
                        long downloadedSize = statement.getLong(downloadedSizeColumn);
                        // A NULL start-watching date stays null instead of becoming 0, so an
                        // unwatched download can be told apart from one started at time 0.
                        Long startWatchingDate = statement.isNull(startWatchingDateColumn) ? null : Long.valueOf(statement.getLong(startWatchingDateColumn));
                        String offlineProductionId = statement.getText(offlineProductionIdColumn);
                        String ccid = statement.isNull(ccidColumn) ? null : statement.getText(ccidColumn);
                        String titleCcid = statement.isNull(titleCcidColumn) ? null : statement.getText(titleCcidColumn);
                        String brandCcid = statement.isNull(brandCcidColumn) ? null : statement.getText(brandCcidColumn);
                        String episodeId = statement.getText(episodeIdColumn);
                        String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                        // Episode and series numbers are boxed so that NULL maps to a null Integer
                        // rather than 0.
                        Integer episode = statement.isNull(episodeColumn) ? null : Integer.valueOf((int) statement.getLong(episodeColumn));
                        Integer series = statement.isNull(seriesColumn) ? null : Integer.valueOf((int) statement.getLong(seriesColumn));
                        String imageUrl = statement.getText(imageUrlColumn);
                        String programmeImageUrl = statement.getText(programmeImageUrlColumn);
                        String guidance = statement.isNull(guidanceColumn) ? null : statement.getText(guidanceColumn);
                        long lastBroadcastDate = statement.getLong(lastBroadcastDateColumn);
                        long duration = statement.getLong(durationColumn);
                        String playlistUrl = statement.getText(playlistUrlColumn);
                        String channelName = statement.getText(channelNameColumn);
                        String synopsesShort = statement.getText(synopsesShortColumn);
                        String synopsesLong = statement.isNull(synopsesLongColumn) ? null : statement.getText(synopsesLongColumn);
                        String categories = statement.getText(categoriesColumn);
                        String partnership = statement.isNull(partnershipColumn) ? null : statement.getText(partnershipColumn);
                        String contentOwner = statement.isNull(contentOwnerColumn) ? null : statement.getText(contentOwnerColumn);
                        // Any nonzero stored value reads as true; only 0 means false.
                        boolean isSeriesLongRunning = ((int) statement.getLong(isSeriesLongRunningColumn)) != 0;
                        OfflineVariantEntity offlineVariantEntity;
                        // The variant entity is left null only when all three of its columns are
                        // NULL; if any one of them holds a value, the whole entity is built from
                        // the three columns.
                        if (statement.isNull(variantFeaturesColumn) && statement.isNull(platformTagColumn) && statement.isNull(dateUntilColumn)) {
                            offlineVariantEntity = null;
                        } else {
                            String variantFeatures = statement.isNull(variantFeaturesColumn) ? null : statement.getText(variantFeaturesColumn);
                            // The stored features text goes through the DAO's converters to become
                            // a list; variantFeatures is null here when its own column is NULL
                            // while another variant column is set.
                            List<String> features = dao.converters.stringToStringList(variantFeatures);
                            // A null list from the converter aborts mapping with
                            // IllegalStateException, which propagates out of invoke after the
                            // statement is closed.
                            if (features == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            offlineVariantEntity = new OfflineVariantEntity(features, statement.getText(platformTagColumn), statement.getLong(dateUntilColumn));
                        }
                        // The programme entity is always created; only its id may be null, while
                        // its title is read directly.
                        String programmeId = statement.isNull(programmeIdColumn) ? null : statement.getText(programmeIdColumn);
                        // Nesting order: the production holds the variant and programme entities,
                        // and the item wraps the production together with its download and licence
                        // fields.
                        arrayList.add(new OfflineProductionItemEntity(productionId, url, licenseUrl, licenseKey, new OfflineProductionEntity(offlineProductionId, ccid, titleCcid, brandCcid, episodeId, episodeTitle, episode, series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, offlineVariantEntity, channelName, new OfflineProgrammeEntity(programmeId, statement.getText(programmeTitleColumn)), synopsesShort, synopsesLong, categories, partnership, contentOwner, isSeriesLongRunning), downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize, startWatchingDate));
                    }
                    // Returning from inside try still runs the finally close before the list
                    // reaches the caller.
                    return arrayList;
                } finally {
                    statement.close();
                }
            default:
                // Other variants treat the argument as a measured IntSize and the target as offset
                // state.
                MutableState offsetState = (MutableState) this.target;
                IntSize size = (IntSize) obj;
                // With flag set, the offset becomes (0, -height); for example, a size 300 tall
                // sets the state to IntOffset(0, -300). With flag clear, the state is left as it
                // is.
                if (this.flag) {
                    offsetState.setValue(IntOffset.box_impl(IntOffsetKt.IntOffset(0, -IntSize.getHeight_impl(size.unbox_impl()))));
                }
                return Unit.INSTANCE;
        }
    }
}
