/*
 * Packs two unrelated callbacks behind one Function1, chosen by mode. With mode 0 the argument is
 * a NavGraphBuilder, and the captured WindowInfo and AccountDestinationState are used to register
 * the account, account-removal and deletion-confirmation graphs into it, returning Unit. With any
 * other mode the argument is a SQLiteConnection, and the captured programme id and
 * OfflineProductionDao_Impl drive a query over OfflineProductionItems whose rows become
 * OfflineProductionItemEntity objects, returned as a list. The prepared statement is closed
 * whether the row mapping finishes or throws.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProgrammeEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineVariantEntity;
import com.valbelio.itvplayer.feature.account.AccountDeletionDestination;
import com.valbelio.itvplayer.feature.account.AccountDestination;
import com.valbelio.itvplayer.feature.account.AccountDestinationState;
import com.valbelio.itvplayer.feature.account.DeletionConfirmationDestination;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of first and second depends on mode, so construction must pair them correctly: a
 * WindowInfo and an AccountDestinationState for mode 0, and a programme id String and an
 * OfflineProductionDao_Impl for any other value. A wrong pairing only shows up as a
 * ClassCastException when invoke runs.
 */
public final class AccountGraphOrOfflineItemsQuery implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ AccountGraphOrOfflineItemsQuery(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for mode 0 and an ArrayList of OfflineProductionItemEntity otherwise, so
     * callers must treat the result according to the mode they built.
     */
    public final Object invoke(Object argument) {
        Object first = this.first;
        Object second = this.second;
        switch (this.mode) {
            case 0:
                WindowInfo windowInfo = (WindowInfo) first;
                AccountDestinationState accountDestinationState = (AccountDestinationState) second;
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) argument;
                // Fails immediately if the builder is null, before any graph is registered.
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$DestinationsNavHost");
                // All three registrations write into the same builder and each receives the
                // captured WindowInfo. Every callback object is built from the same
                // AccountDestinationState with selector 0, so all three graphs are wired to one
                // shared state object.
                AccountDestination.INSTANCE.accountGraph(navGraphBuilder, windowInfo, new ViewModelAction(accountDestinationState, 0), new DispatchingCallback(accountDestinationState, 0), new DispatchingHandler(accountDestinationState, 0));
                AccountDeletionDestination.INSTANCE.removeAccountGraph(navGraphBuilder, windowInfo, new DispatchingFunction0(accountDestinationState, 0), new DispatchingAction(accountDestinationState, 0));
                DeletionConfirmationDestination.INSTANCE.deleteConfirmationGraph(navGraphBuilder, windowInfo, new DispatchingAction3(accountDestinationState, 0));
                return Unit.INSTANCE;
            default:
                String programmeId = (String) first;
                OfflineProductionDao_Impl offlineProductionDao_Impl = (OfflineProductionDao_Impl) second;
                SQLiteConnection connection = (SQLiteConnection) argument;
                OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only the programme id is bound. Because SELECT * takes its column set from the
                // table, each column position is looked up by name below.
                String sql = "SELECT * FROM OfflineProductionItems WHERE programmeId = ?";
                SQLiteStatement statement = connection.prepare(sql);
                try {
                    // Parameter indices are 1-based, so 1 fills the single placeholder.
                    statement.bindText(1, programmeId);
                    // Indices are resolved once, before stepping. getColumnIndexOrThrow throws if
                    // a name is absent from the result, so a table missing any expected column
                    // fails before a single row is read.
                    int productionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionId");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int licenseUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseUrl");
                    int licenseKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseKey");
                    int downloadDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadDate");
                    int drmExpiryDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmExpiryDate");
                    int downloadStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadState");
                    int downloadProgressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadProgress");
                    int downloadedSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadedSize");
                    int startWatchingDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startWatchingDate");
                    int offlineProductionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offlineProductionId");
                    int ccidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ccid");
                    int titleCcidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleCCId");
                    int brandCcidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandCCId");
                    int episodeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int episodeTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int episodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episode");
                    int seriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "series");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int programmeImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeImageUrl");
                    int guidanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guidance");
                    int lastBroadcastDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastBroadcastDate");
                    int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int playlistUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistUrl");
                    int channelNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelName");
                    int synopsesShortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesShort");
                    int synopsesLongIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesLong");
                    int categoriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
                    int partnershipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnership");
                    int contentOwnerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentOwner");
                    int isSeriesLongRunningIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSeriesLongRunning");
                    int variantFeaturesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantFeatures");
                    int platformTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platformTag");
                    int dateUntilIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateUntil");
                    int programmeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeId");
                    int programmeTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeTitle");
                    // Stays empty, and is returned empty, when no row matches the programme id.
                    ArrayList arrayList = new ArrayList();
                    // Each true from step() positions one more row for reading; false ends the
                    // loop after the last row.
                    while (statement.step()) {
                        String productionId = statement.getText(productionIdIndex);
                        String url = statement.getText(urlIndex);
                        String licenseUrl = statement.getText(licenseUrlIndex);
                        // Starts as null and is overwritten only when the contentOwner column
                        // holds a value, matching the isNull guards used for the other optional
                        // columns.
                        String contentOwner = null;
                        // Columns that may be NULL are guarded with isNull and map to Java null;
                        // columns read without a guard are taken as always holding a value.
                        String licenseKey = statement.isNull(licenseKeyIndex) ? null : statement.getText(licenseKeyIndex);
                        long downloadDate = statement.getLong(downloadDateIndex);
                        long drmExpiryDate = statement.getLong(drmExpiryDateIndex);
                        // The cast keeps only the low 32 bits, so a stored value outside the int
                        // range wraps. For example, a stored 4294967297 becomes 1.
                        int downloadState = (int) statement.getLong(downloadStateIndex);
                        int downloadProgress = (int) statement.getLong(downloadProgressIndex);
                        long downloadedSize = statement.getLong(downloadedSizeIndex);
                        // Boxed so that a NULL column yields null rather than 0.
                        Long startWatchingDate = statement.isNull(startWatchingDateIndex) ? null : statement.getLong(startWatchingDateIndex);
                        String offlineProductionId = statement.getText(offlineProductionIdIndex);
                        String ccid = statement.isNull(ccidIndex) ? null : statement.getText(ccidIndex);
                        String titleCcid = statement.isNull(titleCcidIndex) ? null : statement.getText(titleCcidIndex);
                        String brandCcid = statement.isNull(brandCcidIndex) ? null : statement.getText(brandCcidIndex);
                        String episodeId = statement.getText(episodeIdIndex);
                        String episodeTitle = statement.isNull(episodeTitleIndex) ? null : statement.getText(episodeTitleIndex);
                        // Episode and series are optional integers: NULL stays null, otherwise the
                        // stored long is narrowed to int and boxed.
                        Integer episode = statement.isNull(episodeIndex) ? null : Integer.valueOf((int) statement.getLong(episodeIndex));
                        Integer series = statement.isNull(seriesIndex) ? null : Integer.valueOf((int) statement.getLong(seriesIndex));
                        String imageUrl = statement.getText(imageUrlIndex);
                        String programmeImageUrl = statement.getText(programmeImageUrlIndex);
                        String guidance = statement.isNull(guidanceIndex) ? null : statement.getText(guidanceIndex);
                        long lastBroadcastDate = statement.getLong(lastBroadcastDateIndex);
                        long duration = statement.getLong(durationIndex);
                        String playlistUrl = statement.getText(playlistUrlIndex);
                        String channelName = statement.getText(channelNameIndex);
                        String synopsesShort = statement.getText(synopsesShortIndex);
                        String synopsesLong = statement.isNull(synopsesLongIndex) ? null : statement.getText(synopsesLongIndex);
                        String categories = statement.getText(categoriesIndex);
                        String partnership = statement.isNull(partnershipIndex) ? null : statement.getText(partnershipIndex);
                        if (!statement.isNull(contentOwnerIndex)) {
                            contentOwner = statement.getText(contentOwnerIndex);
                        }
                        // Booleans are stored as integers, and any non-zero value reads as true: 1
                        // gives true, 0 gives false.
                        boolean isSeriesLongRunning = ((int) statement.getLong(isSeriesLongRunningIndex)) != 0;
                        // The embedded variant is only present when at least one of its columns is set
                        OfflineVariantEntity offlineVariantEntity = null;
                        // For example, a row with only dateUntil set still builds a variant. Its
                        // variantFeatures is passed to the converter as null, and platformTag is
                        // read with getText without an isNull check.
                        if (!statement.isNull(variantFeaturesIndex) || !statement.isNull(platformTagIndex) || !statement.isNull(dateUntilIndex)) {
                            // The converter held by the DAO instance turns the stored text into a
                            // list of strings. This is the only step in the row mapping that needs
                            // the DAO instance.
                            List<String> variantFeatures = offlineProductionDao_Impl.typeConverters.stringToStringList(statement.isNull(variantFeaturesIndex) ? null : statement.getText(variantFeaturesIndex));
                            if (variantFeatures == null) {
                                // A null list from the converter is rejected here, which aborts
                                // the whole query; the catch below still closes the statement.
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            offlineVariantEntity = new OfflineVariantEntity(variantFeatures, statement.getText(platformTagIndex), statement.getLong(dateUntilIndex));
                        }
                        // Entities nest: the item wraps an OfflineProductionEntity, which holds
                        // the optional variant and an OfflineProgrammeEntity built from the
                        // programmeId and programmeTitle of the same row.
                        arrayList.add(new OfflineProductionItemEntity(productionId, url, licenseUrl, licenseKey, new OfflineProductionEntity(offlineProductionId, ccid, titleCcid, brandCcid, episodeId, episodeTitle, episode, series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, offlineVariantEntity, channelName, new OfflineProgrammeEntity(statement.isNull(programmeIdIndex) ? null : statement.getText(programmeIdIndex), statement.getText(programmeTitleIndex)), synopsesShort, synopsesLong, categories, partnership, contentOwner, isSeriesLongRunning), downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize, startWatchingDate));
                    }
                    // Closed before returning so the statement is released on the normal path.
                    statement.close();
                    return arrayList;
                } catch (Throwable th) {
                    // Any failure, including the converter check or a missing column, still closes
                    // the statement before the throwable is rethrown unchanged.
                    statement.close();
                    throw th;
                }
        }
    }
}
