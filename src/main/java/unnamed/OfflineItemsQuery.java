/*
 * Reads offline download items through Room's SQLite connection, selecting rows whose DRM expiry
 * is before a given timestamp or whose download state equals a given value. The constructor
 * captures both filter values and the DAO. invoke runs the query on the connection it receives,
 * binds the two values, resolves every column index once, then walks the rows. Each row becomes an
 * OfflineProductionItemEntity nesting an OfflineProductionEntity, which holds an
 * OfflineProgrammeEntity and an optional OfflineVariantEntity. The statement is closed whether the
 * read finishes or throws.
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

/**
 * Function1 whose single argument must be an SQLiteConnection; the result is a List of
 * OfflineProductionItemEntity, empty when no row matches.
 */
public final class OfflineItemsQuery implements Function1 {
   /**
    * Bound to the first placeholder; rows with drmExpiryDate strictly below this value match.
    */
   public final long expiryTimestamp;
   /**
    * Bound to the second placeholder as a long; rows whose downloadState equals it also match.
    */
   public final int downloadStateFilter;
   /**
    * Only its typeConverters is used here, to turn the variantFeatures text into a list.
    */
   public final OfflineProductionDao_Impl dao;

   public OfflineItemsQuery(long expiryTimestamp, int downloadStateFilter, OfflineProductionDao_Impl dao) {
      this.expiryTimestamp = expiryTimestamp;
      this.downloadStateFilter = downloadStateFilter;
      this.dao = dao;
   }

   /**
    * Copies the captured fields to locals, then casts the argument; passing anything but an
    * SQLiteConnection throws ClassCastException.
    */
   @Override
   public final Object invoke(Object p) {
      long expiryTimestamp = this.expiryTimestamp;
      int downloadStateFilter = this.downloadStateFilter;
      OfflineProductionDao_Impl dao = this.dao;
      SQLiteConnection _connection = (SQLiteConnection)p;
      OfflineProductionDao_Impl.Companion companion = OfflineProductionDao_Impl.Companion;
      // The two conditions are joined by OR, so either one selects a row. With expiryTimestamp
      // 1000 and downloadStateFilter 3, a row with drmExpiryDate 900 and state 1 is returned, one
      // with 1200 and state 3 is returned, and one with 1200 and state 1 is not.
      String _sql = "\n    SELECT * FROM OfflineProductionItems \n    WHERE drmExpiryDate < ? OR downloadState = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);

      List _result;
      // The try opens right after prepare, so the finally block closes the statement even when
      // binding, a missing column or a row conversion throws.
      try {
         // SQLite placeholders are numbered from 1, so index 1 is the expiry bound and index 2 the
         // state bound, matching their order in the SQL.
         int _argIndex = 1;
         _stmt.bindLong(_argIndex, expiryTimestamp);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, (long)downloadStateFilter);
         // Each column position is looked up by name once, before the loop; a name absent from the
         // result set throws here rather than yielding wrong data per row.
         int _cursorIndexOfProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionId");
         int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
         int _cursorIndexOfLicenseUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseUrl");
         int _cursorIndexOfLicenseKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licenseKey");
         int _cursorIndexOfDownloadDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadDate");
         int _cursorIndexOfDrmExpiryDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drmExpiryDate");
         int _cursorIndexOfDownloadState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadState");
         int _cursorIndexOfDownloadProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadProgress");
         int _cursorIndexOfDownloadedSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadedSize");
         int _cursorIndexOfStartWatchingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startWatchingDate");
         int _cursorIndexOfOfflineProductionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offlineProductionId");
         int _cursorIndexOfCcid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ccid");
         int _cursorIndexOfTitleCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "titleCCId");
         int _cursorIndexOfBrandCCId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandCCId");
         int _cursorIndexOfEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeId");
         int _cursorIndexOfEpisodeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episodeTitle");
         int _cursorIndexOfEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "episode");
         int _cursorIndexOfSeries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "series");
         int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
         int _cursorIndexOfProgrammeImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeImageUrl");
         int _cursorIndexOfGuidance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "guidance");
         int _cursorIndexOfLastBroadcastDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastBroadcastDate");
         int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _cursorIndexOfPlaylistUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistUrl");
         int _cursorIndexOfChannelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelName");
         int _cursorIndexOfSynopsesShort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsesShort");
         int _cursorIndexOfSynopsesLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synopsesLong");
         int _cursorIndexOfCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categories");
         int _cursorIndexOfPartnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnership");
         int _cursorIndexOfContentOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentOwner");
         int _cursorIndexOfIsSeriesLongRunning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSeriesLongRunning");
         int _cursorIndexOfVariantFeatures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "variantFeatures");
         int _cursorIndexOfPlatformTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "platformTag");
         int _cursorIndexOfDateUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateUntil");
         int _cursorIndexOfProgrammeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeId");
         int _cursorIndexOfProgrammeTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "programmeTitle");
         _result = new ArrayList();

         // step advances to the next row and returns false after the last one, so when no row
         // matches the list stays empty.
         while (_stmt.step()) {
            // Columns read without an isNull check are treated as non-null, and getText is called
            // on them directly.
            String productionId = _stmt.getText(_cursorIndexOfProductionId);
            String url = _stmt.getText(_cursorIndexOfUrl);
            String licenseUrl = _stmt.getText(_cursorIndexOfLicenseUrl);
            String licenseKey;
            // Nullable columns are checked with isNull first, so a SQL NULL becomes a Java null
            // instead of a default value.
            if (_stmt.isNull(_cursorIndexOfLicenseKey)) {
               licenseKey = null;
            } else {
               licenseKey = _stmt.getText(_cursorIndexOfLicenseKey);
            }

            // Date columns are read as raw longs; nothing here converts or interprets their units.
            long downloadDate = _stmt.getLong(_cursorIndexOfDownloadDate);
            long drmExpiryDate = _stmt.getLong(_cursorIndexOfDrmExpiryDate);
            // Integer columns come back as 64-bit values and are narrowed with a cast, so a stored
            // value outside the int range would wrap.
            int downloadState = (int)_stmt.getLong(_cursorIndexOfDownloadState);
            int downloadProgress = (int)_stmt.getLong(_cursorIndexOfDownloadProgress);
            long downloadedSize = _stmt.getLong(_cursorIndexOfDownloadedSize);
            // A boxed Long is used so that a missing start date stays null rather than becoming 0.
            Long startWatchingDate;
            if (_stmt.isNull(_cursorIndexOfStartWatchingDate)) {
               startWatchingDate = null;
            } else {
               startWatchingDate = _stmt.getLong(_cursorIndexOfStartWatchingDate);
            }

            String offlineProductionId = _stmt.getText(_cursorIndexOfOfflineProductionId);
            String ccid;
            if (_stmt.isNull(_cursorIndexOfCcid)) {
               ccid = null;
            } else {
               ccid = _stmt.getText(_cursorIndexOfCcid);
            }

            String titleCCId;
            if (_stmt.isNull(_cursorIndexOfTitleCCId)) {
               titleCCId = null;
            } else {
               titleCCId = _stmt.getText(_cursorIndexOfTitleCCId);
            }

            String brandCCId;
            if (_stmt.isNull(_cursorIndexOfBrandCCId)) {
               brandCCId = null;
            } else {
               brandCCId = _stmt.getText(_cursorIndexOfBrandCCId);
            }

            String episodeId = _stmt.getText(_cursorIndexOfEpisodeId);
            String episodeTitle;
            if (_stmt.isNull(_cursorIndexOfEpisodeTitle)) {
               episodeTitle = null;
            } else {
               episodeTitle = _stmt.getText(_cursorIndexOfEpisodeTitle);
            }

            // Episode and series use a boxed Integer for the same reason and are null when the
            // column is NULL.
            Integer episode;
            if (_stmt.isNull(_cursorIndexOfEpisode)) {
               episode = null;
            } else {
               episode = (int)_stmt.getLong(_cursorIndexOfEpisode);
            }

            Integer series;
            if (_stmt.isNull(_cursorIndexOfSeries)) {
               series = null;
            } else {
               series = (int)_stmt.getLong(_cursorIndexOfSeries);
            }

            String imageUrl = _stmt.getText(_cursorIndexOfImageUrl);
            String programmeImageUrl = _stmt.getText(_cursorIndexOfProgrammeImageUrl);
            String guidance;
            if (_stmt.isNull(_cursorIndexOfGuidance)) {
               guidance = null;
            } else {
               guidance = _stmt.getText(_cursorIndexOfGuidance);
            }

            long lastBroadcastDate = _stmt.getLong(_cursorIndexOfLastBroadcastDate);
            long duration = _stmt.getLong(_cursorIndexOfDuration);
            String playlistUrl = _stmt.getText(_cursorIndexOfPlaylistUrl);
            String channelName = _stmt.getText(_cursorIndexOfChannelName);
            String synopsesShort = _stmt.getText(_cursorIndexOfSynopsesShort);
            String synopsesLong;
            if (_stmt.isNull(_cursorIndexOfSynopsesLong)) {
               synopsesLong = null;
            } else {
               synopsesLong = _stmt.getText(_cursorIndexOfSynopsesLong);
            }

            String categories = _stmt.getText(_cursorIndexOfCategories);
            String partnership;
            if (_stmt.isNull(_cursorIndexOfPartnership)) {
               partnership = null;
            } else {
               partnership = _stmt.getText(_cursorIndexOfPartnership);
            }

            String contentOwner;
            if (_stmt.isNull(_cursorIndexOfContentOwner)) {
               contentOwner = null;
            } else {
               contentOwner = _stmt.getText(_cursorIndexOfContentOwner);
            }

            // Booleans are stored as integers: any non-zero value reads as true and 0 reads as
            // false.
            boolean isSeriesLongRunning = ((int)_stmt.getLong(_cursorIndexOfIsSeriesLongRunning) != 0);
            // The embedded variant is only built when at least one of its columns is set
            OfflineVariantEntity variant;
            if (!_stmt.isNull(_cursorIndexOfVariantFeatures) || !_stmt.isNull(_cursorIndexOfPlatformTag) || !_stmt.isNull(_cursorIndexOfDateUntil)) {
               String variantFeatures;
               if (_stmt.isNull(_cursorIndexOfVariantFeatures)) {
                  variantFeatures = null;
               } else {
                  variantFeatures = _stmt.getText(_cursorIndexOfVariantFeatures);
               }

               // The converter parses the stored text into a list of strings. The list is
               // required, so a null result makes the whole invoke fail with
               // IllegalStateException.
               List<String> features = dao.typeConverters.stringToStringList(variantFeatures);
               if (features == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
               }

               // Once any variant column is set, platformTag and dateUntil are read without a null
               // check.
               String platformTag = _stmt.getText(_cursorIndexOfPlatformTag);
               long dateUntil = _stmt.getLong(_cursorIndexOfDateUntil);
               variant = new OfflineVariantEntity(features, platformTag, dateUntil);
            } else {
               variant = null;
            }

            String programmeId;
            if (_stmt.isNull(_cursorIndexOfProgrammeId)) {
               programmeId = null;
            } else {
               programmeId = _stmt.getText(_cursorIndexOfProgrammeId);
            }

            String programmeTitle = _stmt.getText(_cursorIndexOfProgrammeTitle);
            // Unlike the variant, the programme entity is built for every row, even when
            // programmeId is null.
            OfflineProgrammeEntity programme = new OfflineProgrammeEntity(programmeId, programmeTitle);
            // Column values are passed by position, so the argument order must match the entity
            // constructor; variant may be null here.
            OfflineProductionEntity production = new OfflineProductionEntity(offlineProductionId, ccid, titleCCId, brandCCId, episodeId, episodeTitle, episode, series, imageUrl, programmeImageUrl, guidance, lastBroadcastDate, duration, playlistUrl, variant, channelName, programme, synopsesShort, synopsesLong, categories, partnership, contentOwner, isSeriesLongRunning);
            // The item wraps the production together with its own download fields and is appended
            // in the order the rows come back.
            OfflineProductionItemEntity item = new OfflineProductionItemEntity(productionId, url, licenseUrl, licenseKey, production, downloadDate, drmExpiryDate, downloadState, downloadProgress, downloadedSize, startWatchingDate);
            _result.add(item);
         }
      } finally {
         _stmt.close();
      }

      // Reached only when no exception was thrown; _result is assigned inside the try, before the
      // loop.
      return _result;
   }
}
