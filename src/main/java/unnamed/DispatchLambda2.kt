/*
 * One function object that runs one of five unrelated actions, chosen by kind. Each branch casts
 * the captured dispatch value and the argument to the types it needs. Kind 0 deletes a profile's
 * continue-watching rows, 1 sets a stop reason on a download, and 2 trims set-valued preferences
 * to today and stores a count. Kind 3 opens a programme page, and any other kind logs a throwable.
 * If kind does not match the types passed in, the casts throw ClassCastException.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.media3.exoplayer.offline.DownloadService
import androidx.sqlite.SQLiteConnection
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl
import com.valbelio.itvplayer.exoplayer.downloads.ItvDownloadService
import com.valbelio.itvplayer.services.user.UserServiceImpl
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.MainActivity

/**
 * The type of dispatch is fixed only by kind, so the two must always be set together.
 */
class DispatchLambda2(val dispatch: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val db = obj as SQLiteConnection
                val profileId = dispatch as String
                val sql = "DELETE FROM ContinueWatchingItems WHERE profileId = ?"
                val statement = db.prepare(sql)
                try {
                    // SQLite parameters are 1-based, so index 1 binds profileId to the only
                    // placeholder.
                    statement.bindText(1, profileId)
                    statement.step()
                    return Unit
                } finally {
                    // The finally closes the prepared statement even when bind or step throws.
                    statement.close()
                }
            }
            1 -> {
                val downloadRequestSender = dispatch as DownloadRequestSenderImpl
                val offlineProductionItem = obj as OfflineProductionItem
                val context = downloadRequestSender.context
                val contentId = offlineProductionItem.url
                val foreground = false
                // The offline item's url is used as the download id. In Media3's DownloadService
                // any nonzero stop reason keeps that download from running. With foreground false
                // the request goes out as an ordinary service start.
                DownloadService.sendSetStopReason(
                    context,
                    ItvDownloadService::class.java,
                    contentId,
                    1,
                    foreground,
                )
                return Unit
            }
            2 -> {
                val store = dispatch as DailyPreferences
                val preferences = obj as MutablePreferences
                val start = DailyPreferences.COUNT_KEY
                // This counts the set-valued entries that contain today's key and are therefore
                // kept.
                var bytes = 0L
                val asMap = preferences.asMap()
                val entryItr = asMap.entries.iterator()
                while (entryItr.hasNext()) {
                    val entry = entryItr.next()
                    val value = entry.value
                    // Only set-valued entries are pruned, and entries of any other type are left
                    // untouched.
                    if (value !is Set<*>) {
                        continue
                    }
                    val key = entry.key

                    val now = store.dayKey(System.currentTimeMillis())
                    // A set without today's key is stale, so its whole entry is removed.
                    if (!value.contains(now)) {
                        preferences.remove(key)
                        continue
                    }
                    // Keep only the current value in the set
                    @Suppress("UNCHECKED_CAST")
                    preferences[key as Preferences.Key<Set<String>>] = setOf(now)
                    bytes++
                }
                // For example, take three set entries where two contain today. One is removed, the
                // other two become {today}, and the count is stored as 2. If none are kept, the
                // count key is removed rather than stored as zero.
                if (bytes == 0L) {
                    preferences.remove(start)
                } else {
                    preferences[start] = bytes
                }

                return null
            }
            3 -> {
                val mainActivity = dispatch as MainActivity
                val programmeUseId = obj as String
                val desOpenProgrammePage =
                    MainActivityNavigationDirections.actionOpenProgrammePage(programmeId = programmeUseId)
                // If the activity has no nav host fragment or controller yet, nothing happens.
                mainActivity.navHostFragment?.navController?.navigate(desOpenProgrammePage)
                return Unit
            }
            else -> {
                val userServiceImpl = dispatch as UserServiceImpl
                val it = obj as Throwable
                // Logs under the tag UserServiceImpl, with an empty message when the throwable has
                // none.
                userServiceImpl.logger.e(
                    "UserServiceImpl",
                    it.message ?: "",
                    it,
                )
                return Unit
            }
        }
    }
}
