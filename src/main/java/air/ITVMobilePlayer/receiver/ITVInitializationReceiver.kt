/*
 * On any broadcast that carries a context, asks the EPG sync job service to run an immediate sync
 * for the ITV input, and names ITVEpgSyncService as the service that does it.
 */
package air.ITVMobilePlayer.receiver

import air.ITVMobilePlayer.services.ITVEpgSyncService

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.google.android.media.tv.companionlibrary.EpgSyncJobService

class ITVInitializationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context, no sync is requested.
        context?.also {
            EpgSyncJobService.requestImmediateSync(
                it, ITV_INPUT_ID, FULL_SYNC_WINDOW_SEC,
                ComponentName(it, ITVEpgSyncService::class.java)
            )
        }
    }

    companion object {
        /**
         * The input id passed with the sync request; it is public, so other code can use the same
         * id.
         */
        const val ITV_INPUT_ID = "air.ITVMobilePlayer/.services.ITVTvInputService"
        private const val FULL_SYNC_WINDOW_SEC = 604800000L
    }
}
