/*
 * Background job that deletes every channel row this app's TV input has in the system TV provider;
 * callers start it with enqueueWork, which sends an empty intent.
 */
package air.ITVMobilePlayer.services

import android.content.Context
import android.content.Intent
import android.media.tv.TvContract

import androidx.core.app.JobIntentService

class ITVEpgDeleteService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val channelsUri = TvContract.buildChannelsUriForInput(
            "air.ITVMobilePlayer/.services.ITVTvInputService"
        )
        // Null selection and arguments mean no filter, so all rows under the channels URI are
        // removed.
        contentResolver.delete(channelsUri, null, null)
    }

    companion object {
        /**
         * JobIntentService needs this same job id on every enqueue of this service.
         */
        private const val JOB_ID = 65234
        fun enqueueWork(context: Context) {
            enqueueWork(
                context,
                ITVEpgDeleteService::class.java,
                JOB_ID,
                Intent()
            )
        }
    }
}
