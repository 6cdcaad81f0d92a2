/*
 * TV input service whose sessions never play video themselves: tuning reports video unavailable
 * and no player is given. When asked to play a null program, a session requests an immediate EPG
 * sync through ITVEpgSyncService, then tunes the same channel again two seconds later on the main
 * thread, giving the sync time to fill in the schedule. A program that is present is accepted, and
 * on API 23 and above time shift is reported as available.
 */
package air.ITVMobilePlayer.services

import android.content.ComponentName
import android.content.Context
import android.media.tv.TvInputManager
import android.media.tv.TvInputService
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.google.android.media.tv.companionlibrary.BaseTvInputService
import com.google.android.media.tv.companionlibrary.EpgSyncJobService
import com.google.android.media.tv.companionlibrary.TvPlayer
import com.google.android.media.tv.companionlibrary.model.Program

class ITVTvInputService : BaseTvInputService() {

    companion object {
        /**
         * 1000 * 2 = 2000 ms, the wait between requesting a sync and tuning again.
         */
        private const val EPG_SYNC_DELAYED_PERIOD_MS: Long = 1000 * 2 // 2 Seconds
    }

    inner class ITVTvSession(context: Context?, private val mInputId: String) : BaseTvInputService.Session(context, mInputId) {

        override fun onTune(channels: Uri?): Boolean {
            notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_TUNING)
            return false
        }

        override fun getTvPlayer(): TvPlayer? {
            return null
        }

        override fun onSetCaptionEnabled(enabled: Boolean) {}

        override fun onPlayProgram(program: Program?, startPosMs: Long): Boolean {
            return when (program) {
                null -> {
                    // Read before the delay so the later tune targets the channel that had no
                    // program.
                    val channelUri = currentChannelUri
                    requestEpgSync(channelUri)
                    notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_TUNING)
                    return false
                }
                else -> {
                    // notifyTimeShiftStatusChanged exists only from API 23, so older devices skip
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        notifyTimeShiftStatusChanged(TvInputManager.TIME_SHIFT_STATUS_AVAILABLE)
                    }
                    return true
                }
            }
        }

        private fun requestEpgSync(channelUri: Uri) {
            EpgSyncJobService.requestImmediateSync(this@ITVTvInputService, mInputId, ComponentName(this@ITVTvInputService, ITVEpgSyncService::class.java))
            Handler(Looper.getMainLooper()).postDelayed({ onTune(channelUri) }, EPG_SYNC_DELAYED_PERIOD_MS)
        }
    }

    override fun onCreateSession(inputId: String): TvInputService.Session {
        return super.sessionCreated(ITVTvSession(this, inputId))
    }

}
