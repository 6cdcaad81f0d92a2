/*
 * Supplies channels and their programmes to the companion library's EPG sync job from
 * ScheduleRepository, only while a user is logged in; otherwise both getters return empty lists.
 * Injection in onCreate must finish before either getter runs.
 */
package air.ITVMobilePlayer.services

import air.ITVMobilePlayer.firebase.FirebaseUser
import air.ITVMobilePlayer.onr.repository.ScheduleRepository

import android.net.Uri

import com.google.android.media.tv.companionlibrary.EpgSyncJobService
import com.google.android.media.tv.companionlibrary.model.Channel
import com.google.android.media.tv.companionlibrary.model.Program

import dagger.android.AndroidInjection

import javax.inject.Inject

class ITVEpgSyncService : EpgSyncJobService() {

    @Inject lateinit var scheduleRepository: ScheduleRepository

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun getProgramsForChannel(
        channelUri: Uri?,
        channel: Channel?,
        startMs: Long,
        endMs: Long
    ): List<Program> {
        // The startMs and endMs window is not passed on; the repository decides which programmes
        // to return.
        return if (FirebaseUser.isLogged()) {
            scheduleRepository.getChannelProgrammes(channel)
        } else {
            mutableListOf()
        }
    }

    override fun getChannels(): List<Channel> {
        return if (FirebaseUser.isLogged()) {
            // blockingSingle holds the sync thread until the observable emits its one channel
            // list.
            scheduleRepository.getChannels().blockingSingle()
        } else {
            mutableListOf()
        }
    }

}
