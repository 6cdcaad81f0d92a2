/*
 * Loads a schedule bundled in the app's assets, parses it with Gson into an ITVScheduleResponse,
 * and keeps EPG sync jobs registered with JobScheduler. scheduleOnNowSync first checks for pending
 * jobs. If there are none but an earlier sync saved an input id in the EPG sync preferences, it
 * cancels any sync requests and asks for an immediate one. If jobs are pending on API 22 or lower,
 * it schedules the persisted ones again.
 */
package air.ITVMobilePlayer.onr.helper

import air.ITVMobilePlayer.onr.data.ITVScheduleResponse
import air.ITVMobilePlayer.services.ITVEpgSyncService
import android.app.Application
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.android.media.tv.companionlibrary.EpgSyncJobService
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject

class OnNowHelper @Inject constructor(
    private val application: Application,
    private val jobScheduler: JobScheduler
) {

    companion object {
        private const val isLciEnabled: Boolean = true
        private const val fileName: String = "lcischedule.json"
    }

    fun getOnNowSchedule(context: Context): ITVScheduleResponse {
        // getJsonFromAssets returns null on IOException, so the !! turns a missing or unreadable
        // asset into a NullPointerException for the caller.
        return Gson().fromJson(getJsonFromAssets(context)!!, ITVScheduleResponse::class.java)
    }

    fun scheduleOnNowSync() {


        val prevJobInfos = jobScheduler.getAllPendingJobs()

        // An empty list means no job of any kind is pending for this app, recurring sync included.
        if (prevJobInfos.isEmpty()) {



            val sharedPrefs: SharedPreferences =
                application.getSharedPreferences(EpgSyncJobService.PREFERENCE_EPG_SYNC, 0)
            if (sharedPrefs.contains(EpgSyncJobService.BUNDLE_KEY_INPUT_ID) && sharedPrefs.getString(
                    EpgSyncJobService.BUNDLE_KEY_INPUT_ID,
                    null
                ) != null
            ) {
                // Channels and programs were synchronized before, but there was no recurring job for syncing them.
                // That means updating will not work properly.
                // Let's re-synchronize.
                EpgSyncJobService.cancelAllSyncRequests(application)
                // The input id string must match the one used for the channels built in
                // ScheduleRepository.
                EpgSyncJobService.requestImmediateSync(
                    application,
                    "air.ITVMobilePlayer/.services.ITVTvInputService",
                    ComponentName(application, ITVEpgSyncService::class.java)
                )
            }


        } else {



            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // On older releases, re-schedule the persisted pending jobs.
                for (info in prevJobInfos) {
                    // Only persisted jobs are scheduled again; jobs that are not persisted are
                    // left as they are.
                    if (info.isPersisted()) {
                        jobScheduler.schedule(info)
                    }
                }
            }


        }
    }

    private fun getJsonFromAssets(context: Context): String? {
        val json: String
        // On failure the catch returns null from the whole function, so json is assigned only
        // after a successful read.
        json = try {
            val `is`: InputStream = context.assets.open(fileName)
            val size: Int = `is`.available()
            val buffer = ByteArray(size)

            `is`.read(buffer)
            `is`.close()
            // The buffer, sized from available(), is decoded as UTF-8.
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }


}
