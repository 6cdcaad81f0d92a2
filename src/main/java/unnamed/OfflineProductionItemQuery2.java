/*
 * One Kotlin single-argument function with two paths picked by kind, using target and payload
 * differently on each. The callback path ignores the invoke argument. The query path takes the
 * argument as an open SQLite connection, reads the first OfflineProductionItems row for the stored
 * production id, and maps its 36 columns into an OfflineProductionItemEntity that nests an
 * OfflineProductionEntity, an optional OfflineVariantEntity and an OfflineProgrammeEntity. With no
 * matching row it returns null, and the prepared statement is closed on every exit.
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
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands the stored continue-watching entity to a callback; any other kind
 * loads the offline production item for a production id.
 */
public final class OfflineProductionItemQuery2 implements Function1 {
    /**
     * Value 0 selects the callback path; every other value selects the query path.
     */
    public final int kind;
    /**
     * A Function1 for kind 0, the production id String for any other kind.
     */
    public final Object target;
    /**
     * A ContinueWatchingItemEntity for kind 0, otherwise the OfflineProductionDao_Impl whose
     * string list converter decodes the variant features column.
     */
    public final Object payload;

    public OfflineProductionItemQuery2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // The payload is cast before the callback runs, so a payload of the wrong type throws
            // ClassCastException and the callback is never called.
            case 0:
                ((Function1) target).invoke((ContinueWatchingItemEntity) payload);
                return Unit.INSTANCE;
            default:
                String productionId = (String) target;
                OfflineProductionDao_Impl offlineProductionDao_Impl = (OfflineProductionDao_Impl) payload;
                // The argument must be a SQLiteConnection; anything else throws ClassCastException
                // before any SQL runs.
                SQLiteConnection connection = (SQLiteConnection) obj;
                OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
                // getClass() throws NullPointerException for a null connection before a statement
                // is prepared.
                connection.getClass();
                // The column order of SELECT * does not matter, because every column index below
                // is looked up by name.
                SQLiteStatement statement = connection.prepare("SELECT * FROM OfflineProductionItems WHERE productionId = ?");
                // The try begins right after prepare, so the finally block closes the statement on
                // a normal return, on a missing row, and on any exception from binding, column
                // lookup, reading or the converter.
                try {
                    // Parameter indexes are 1-based, so 1 binds the single placeholder to the
                    // production id taken from target.
                    statement.bindText(1, productionId);
                    // getColumnIndexOrThrow throws if a named column is missing from the result,
                    // so a table lacking any of these 36 columns fails before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseUrl");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licenseKey");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadDate");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "drmExpiryDate");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadState");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadProgress");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadedSize");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startWatchingDate");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offlineProductionId");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ccid");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleCCId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandCCId");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episode");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "series");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeImageUrl");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "guidance");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastBroadcastDate");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistUrl");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelName");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesShort");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synopsesLong");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categories");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partnership");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentOwner");
                    int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSeriesLongRunning");
                    int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variantFeatures");
                    int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "platformTag");
                    int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateUntil");
                    int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeId");
                    int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "programmeTitle");
                    // Stays null when the query yields no row, and that null is what the method
                    // returns.
                    OfflineProductionItemEntity offlineProductionItemEntity = null;
                    // step() is called once, so only the first matching row is read, even if
                    // several rows share the production id.
                    if (statement.step()) {
                        String itemProductionId = statement.getText(columnIndexOrThrow);
                        String url = statement.getText(columnIndexOrThrow2);
                        String licenseUrl = statement.getText(columnIndexOrThrow3);
                        // Columns that may be null are checked with isNull and mapped to null; the
                        // other columns are read directly with no such check.
                        String licenseKey = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                        long downloadDate = statement.getLong(columnIndexOrThrow5);
                        long drmExpiryDate = statement.getLong(columnIndexOrThrow6);
                        // SQLite integers come back as long, so int fields are narrowed by a cast
                        // that keeps only the low 32 bits; for example, 4294967297 would become 1.
                        int downloadState = (int) statement.getLong(columnIndexOrThrow7);
                        int downloadProgress = (int) statement.getLong(columnIndexOrThrow8);
                        long downloadedSize = statement.getLong(columnIndexOrThrow9);
                        // Boxed as Long so that a missing start watching date stays null instead
                        // of becoming 0.
                        Long startWatchingDate = statement.isNull(columnIndexOrThrow10) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow10));
                        String offlineProductionId = statement.getText(columnIndexOrThrow11);
                        String ccid = statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12);
                        String titleCcid = statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13);
                        String brandCcid = statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14);
                        String episodeId = statement.getText(columnIndexOrThrow15);
                        String episodeTitle = statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16);
                        // Episode and series use boxed Integer so that a missing number stays null
                        // rather than 0.
                        Integer episode = statement.isNull(columnIndexOrThrow17) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow17));
                        Integer series = statement.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow18));
                        String imageUrl = statement.getText(columnIndexOrThrow19);
                        String programmeImageUrl = statement.getText(columnIndexOrThrow20);
                        String guidance = statement.isNull(columnIndexOrThrow21) ? null : statement.getText(columnIndexOrThrow21);
                        long lastBroadcastDate = statement.getLong(columnIndexOrThrow22);
                        long duration = statement.getLong(columnIndexOrThrow23);
                        String playlistUrl = statement.getText(columnIndexOrThrow24);
                        String channelName = statement.getText(columnIndexOrThrow25);
                        String synopsesShort = statement.getText(columnIndexOrThrow26);
                        String synopsesLong = statement.isNull(columnIndexOrThrow27) ? null : statement.getText(columnIndexOrThrow27);
                        String categories = statement.getText(columnIndexOrThrow28);
                        String partnership = statement.isNull(columnIndexOrThrow29) ? null : statement.getText(columnIndexOrThrow29);
                        String contentOwner = statement.isNull(columnIndexOrThrow30) ? null : statement.getText(columnIndexOrThrow30);
                        // The stored integer is narrowed to int before the test, so 1 or -1 reads
                        // as true, 0 reads as false, and 4294967296 also reads as false because it
                        // narrows to 0.
                        boolean isSeriesLongRunning = ((int) statement.getLong(columnIndexOrThrow31)) != 0;
                        OfflineVariantEntity offlineVariantEntity;
                        // The variant counts as absent only when its features, platform tag and
                        // date until columns are all null; a single non-null column is enough to
                        // build one.
                        if (statement.isNull(columnIndexOrThrow32) && statement.isNull(columnIndexOrThrow33) && statement.isNull(columnIndexOrThrow34)) {
                            offlineVariantEntity = null;
                        } else {
                            // A null features column reaches the converter as null; if the
                            // converter then returns null, the whole read fails with
                            // IllegalStateException instead of producing a variant without a
                            // features list.
                            List<String> variantFeatures = offlineProductionDao_Impl.stringListConverter.stringToStringList(statement.isNull(columnIndexOrThrow32) ? null : statement.getText(columnIndexOrThrow32));
                            if (variantFeatures == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            offlineVariantEntity = new OfflineVariantEntity(variantFeatures, statement.getText(columnIndexOrThrow33), statement.getLong(columnIndexOrThrow34));
                        }
                        // The programme part is always built, even when both programme columns are
                        // null; only the programme id is read as nullable.
                        OfflineProductionEntity offlineProductionEntity = new OfflineProductionEntity(offlineProductionId, ccid, titleCcid, brandCcid, episodeId, episodeTitle, episode, series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, offlineVariantEntity, channelName, new OfflineProgrammeEntity(statement.isNull(columnIndexOrThrow35) ? null : statement.getText(columnIndexOrThrow35), statement.getText(columnIndexOrThrow36)), synopsesShort, synopsesLong, categories, partnership, contentOwner, isSeriesLongRunning);
                        // Arguments are passed by position, so swapping two values of the same
                        // type, such as downloadDate and drmExpiryDate, would still compile but
                        // store them in the wrong fields.
                        offlineProductionItemEntity = new OfflineProductionItemEntity(itemProductionId, url, licenseUrl, licenseKey, offlineProductionEntity, downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize, startWatchingDate);
                    }
                    // Returning from inside the try still runs the finally block, so the statement
                    // is closed after the entity is built.
                    return offlineProductionItemEntity;
                } finally {
                    statement.close();
                }
        }
    }
}
