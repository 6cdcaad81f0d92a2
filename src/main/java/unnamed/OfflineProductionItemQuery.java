/*
 * Loads at most one offline production item row for a production id and maps it into nested
 * entities. An item entity holds download bookkeeping and wraps a production entity. The
 * production entity holds an optional variant entity and a programme entity. The id and DAO are
 * captured first, and invoke is then called with a connection: it prepares and binds the query,
 * resolves each column by name, maps the first row if there is one, and always closes the
 * statement. The DAO is used only for its converters.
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

public final class OfflineProductionItemQuery implements Function1 {
    /**
     * Bound as the query's one parameter and matched by equality against the productionId column.
     */
    public final String productionId;
    /**
     * Only its converters are read here, to parse the stored variant feature text into a list.
     */
    public final OfflineProductionDao_Impl dao;

    public OfflineProductionItemQuery(String str, OfflineProductionDao_Impl offlineProductionDao_Impl) {
        this.productionId = str;
        this.dao = offlineProductionDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
        // Dereferences the connection, so a null argument fails with NullPointerException before
        // anything is prepared.
        sQLiteConnection.getClass();
        // Because the query selects every column, no column position is assumed, which is why each
        // index is looked up by name below.
        SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("SELECT * FROM OfflineProductionItems WHERE productionId = ?");
        try {
            // Parameter indices start at 1, so this fills the single placeholder.
            sQLiteStatementPrepare.bindText(1, this.productionId);
            // getColumnIndexOrThrow fails when a named column is missing from the result, so
            // renaming or dropping a table column breaks this query at run time. All 36 lookups
            // happen before the first step, even when no row comes back.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "productionId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "url");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licenseUrl");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "licenseKey");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "downloadDate");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "drmExpiryDate");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "downloadState");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "downloadProgress");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "downloadedSize");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "startWatchingDate");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "offlineProductionId");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "ccid");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "titleCCId");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "brandCCId");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episodeId");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episodeTitle");
            int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "episode");
            int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "series");
            int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "imageUrl");
            int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeImageUrl");
            int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "guidance");
            int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "lastBroadcastDate");
            int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "duration");
            int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "playlistUrl");
            int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "channelName");
            int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "synopsesShort");
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "synopsesLong");
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "categories");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "partnership");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "contentOwner");
            int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "isSeriesLongRunning");
            int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "variantFeatures");
            int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "platformTag");
            int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "dateUntil");
            int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeId");
            int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "programmeTitle");
            // Stays null when the query yields no row.
            OfflineProductionItemEntity offlineProductionItemEntity = null;
            // step is called once, so if several rows share the id, only the first one returned is
            // mapped.
            if (sQLiteStatementPrepare.step()) {
                String text = sQLiteStatementPrepare.getText(columnIndexOrThrow);
                String text2 = sQLiteStatementPrepare.getText(columnIndexOrThrow2);
                String text3 = sQLiteStatementPrepare.getText(columnIndexOrThrow3);
                // Columns checked with isNull become nullable values. All others are read without
                // a null check.
                String str = sQLiteStatementPrepare.isNull(columnIndexOrThrow4) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow4);
                long j = sQLiteStatementPrepare.getLong(columnIndexOrThrow5);
                long j2 = sQLiteStatementPrepare.getLong(columnIndexOrThrow6);
                // State and progress are stored as integers and cast from long to int, so values
                // outside the int range would wrap.
                int downloadState = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow7);
                int downloadProgress = (int) sQLiteStatementPrepare.getLong(columnIndexOrThrow8);
                long downloadedSize = sQLiteStatementPrepare.getLong(columnIndexOrThrow9);
                // Boxed so that a missing start date stays null instead of becoming 0.
                Long lValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow10) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(columnIndexOrThrow10));
                String text4 = sQLiteStatementPrepare.getText(columnIndexOrThrow11);
                String str2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow12) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow12);
                String str3 = sQLiteStatementPrepare.isNull(columnIndexOrThrow13) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow13);
                String str4 = sQLiteStatementPrepare.isNull(columnIndexOrThrow14) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow14);
                String text5 = sQLiteStatementPrepare.getText(columnIndexOrThrow15);
                String str5 = sQLiteStatementPrepare.isNull(columnIndexOrThrow16) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow16);
                // Episode and series numbers are cast to int and boxed, so NULL stays null rather
                // than 0.
                Integer numValueOf = sQLiteStatementPrepare.isNull(columnIndexOrThrow17) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow17));
                Integer numValueOf2 = sQLiteStatementPrepare.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow18));
                String text6 = sQLiteStatementPrepare.getText(columnIndexOrThrow19);
                String text7 = sQLiteStatementPrepare.getText(columnIndexOrThrow20);
                String str6 = sQLiteStatementPrepare.isNull(columnIndexOrThrow21) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow21);
                long j3 = sQLiteStatementPrepare.getLong(columnIndexOrThrow22);
                long j4 = sQLiteStatementPrepare.getLong(columnIndexOrThrow23);
                String text8 = sQLiteStatementPrepare.getText(columnIndexOrThrow24);
                String text9 = sQLiteStatementPrepare.getText(columnIndexOrThrow25);
                String text10 = sQLiteStatementPrepare.getText(columnIndexOrThrow26);
                String str7 = sQLiteStatementPrepare.isNull(columnIndexOrThrow27) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow27);
                String text11 = sQLiteStatementPrepare.getText(columnIndexOrThrow28);
                String str8 = sQLiteStatementPrepare.isNull(columnIndexOrThrow29) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow29);
                String str9 = sQLiteStatementPrepare.isNull(columnIndexOrThrow30) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow30);
                // Stored as an integer: 0 gives false and any other value, such as 1 or -1, gives
                // true.
                boolean z = ((int) sQLiteStatementPrepare.getLong(columnIndexOrThrow31)) != 0;
                OfflineVariantEntity offlineVariantEntity;
                // The embedded variant is absent only when all of its columns are NULL
                if ((sQLiteStatementPrepare.isNull(columnIndexOrThrow32) && sQLiteStatementPrepare.isNull(columnIndexOrThrow33)) && sQLiteStatementPrepare.isNull(columnIndexOrThrow34)) {
                    offlineVariantEntity = null;
                } else {
                    // Reached when at least one of the three variant columns holds a value. The
                    // feature text, or null when that column is NULL, goes through the converter.
                    // For example, a row with variantFeatures NULL but platformTag set still comes
                    // here and passes null to the converter.
                    List<String> variantFeatures = this.dao.converters.stringToStringList(sQLiteStatementPrepare.isNull(columnIndexOrThrow32) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow32));
                    // A null list from the converter is rejected with IllegalStateException,
                    // because the variant entity is built only with a non-null list.
                    if (variantFeatures == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    // platformTag and dateUntil are read here without null checks.
                    offlineVariantEntity = new OfflineVariantEntity(variantFeatures, sQLiteStatementPrepare.getText(columnIndexOrThrow33), sQLiteStatementPrepare.getLong(columnIndexOrThrow34));
                }
                // Arguments follow constructor order, not column order. Inside the production
                // entity, channelName, read before the variant, is passed after it. The programme
                // entity, built here from the nullable programmeId and programmeTitle, comes
                // between channelName and synopsesShort. The download fields (dates, state,
                // progress, size, startWatchingDate) go to the outer item entity after the
                // production entity.
                offlineProductionItemEntity = new OfflineProductionItemEntity(text, text2, text3, str, new OfflineProductionEntity(text4, str2, str3, str4, text5, str5, numValueOf, numValueOf2, text6, text7, str6, j3, j4, text8, offlineVariantEntity, text9, new OfflineProgrammeEntity(sQLiteStatementPrepare.isNull(columnIndexOrThrow35) ? null : sQLiteStatementPrepare.getText(columnIndexOrThrow35), sQLiteStatementPrepare.getText(columnIndexOrThrow36)), text10, str7, text11, str8, str9, z), j, j2, downloadState, downloadProgress, downloadedSize, lValueOf);
            }
            return offlineProductionItemEntity;
        } finally {
            // Closing in finally frees the statement on a normal return and on any exception.
            sQLiteStatementPrepare.close();
        }
    }
}
