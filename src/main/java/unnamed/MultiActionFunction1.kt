/*
 * Provides a one-argument function whose opcode, fixed at construction, selects one of five
 * actions, each casting the captured value and the argument to the types it needs. Opcodes 0 to 2
 * return Unit after running SQL on a database, storing a measured width, or reacting to a download
 * tap. Opcode 3 maps database entities to items, and any other opcode formats a duration as spoken
 * text.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.talkback.getTimeDuration
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceImpl
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState
import com.valbelio.itvplayer.feature.myitvx.download.isDownloading
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment

class MultiActionFunction1(val capturedValue: Any?, val opcode: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (opcode) {
        0 -> {
            val sql = capturedValue as String
            val database = arg as SupportSQLiteDatabase
            database.execSQL(sql)
            Unit
        }
        1 -> {
            val state = capturedValue as MutableIntState
            val coordinates = arg as LayoutCoordinates
            // Stores the measured width in pixels, so anything reading this state sees the size
            // from each new layout pass.
            state.intValue = coordinates.size.width
            Unit
        }
        2 -> {
            val fragment = capturedValue as ItvxMyItvxFragment
            val pair = arg as Pair<OfflineProductionItem, DownloadState>?
            if (pair != null) {
                if (isDownloading(pair.second)) {
                    // If the download state has no legacy offline production, no dialog is shown.
                    pair.second.legacyOfflineProduction?.let { legacyOfflineProduction ->
                        fragment.downloadButtonDialogBuilder.showStopDownloadDialog(legacyOfflineProduction)
                    }
                } else if (!pair.second.canDownload) {
                    fragment.downloadButtonDialogBuilder.showDownloadRestrictedDialog()
                } else {
                    fragment.mainScreenNavigator.retrieveAndTryToDownload(pair.first.productionId)
                }
            }
            Unit
        }
        3 -> {
            val service = capturedValue as OfflineProductionDatabaseServiceImpl
            val entities = arg as List<OfflineProductionItemEntity>
            // Returns a new list with one mapped item per entity, in input order.
            entities.map { entity -> service.mapper.mapToOfflineProductionItem(entity) }
        }
        else -> {
            val resources = capturedValue as Resources
            val timeDuration = getTimeDuration(arg as Long)
            // Each count is passed twice: once to choose the plural form and once as the format
            // argument.
            val minutesText = resources.getQuantityString(
                R.plurals.talkback_duration_minutes,
                timeDuration.minutes,
                timeDuration.minutes
            )
            val secondsText = resources.getQuantityString(
                R.plurals.talkback_duration_seconds,
                timeDuration.seconds,
                timeDuration.seconds
            )
            // Hours are spoken only when positive. For example, 0 hours, 5 minutes and 0 seconds
            // gives the 5-minute text, a comma, then the 0-second text.
            if (timeDuration.hours > 0) {
                val hoursText = resources.getQuantityString(
                    R.plurals.talkback_duration_hours,
                    timeDuration.hours,
                    timeDuration.hours
                )
                "$hoursText, $minutesText, $secondsText"
            } else {
                "$minutesText, $secondsText"
            }
        }
    }
}
