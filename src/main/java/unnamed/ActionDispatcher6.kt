/*
 * Runs one of four actions on target, chosen by actionId: 0 opens the subscription screen from a
 * ContentPartnerFragment, 1 builds a player for a LiveItvPlayer, 2 resumes a ProgrammeViewModel,
 * and any other id runs step 9 of a SplashPresenterImpl. Only id 1 returns a value other than
 * Unit. The target must have the type that its id expects, or the cast throws ClassCastException.
 */
package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.valbelio.itv.core.player.LiveItvPlayer
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel
import com.valbelio.itvplayer.ui.main.itvx.port.ContentPartnerFragment
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

class ActionDispatcher6(private val target: Any, private val actionId: Int): Function0<Any> {
    override operator fun invoke(): Any {
        when (actionId) {
            0 -> (target as ContentPartnerFragment).mainScreenNavigator.goToSubscriptionActivity()
            1 -> {
                target as LiveItvPlayer
                return ExoPlayer.Builder(target.context).setPauseAtEndOfMediaItems(true).setMediaSourceFactory(DefaultMediaSourceFactory(target.dataSourceFactory)).setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(3).build(), true).setDeviceVolumeControlEnabled(true).build().apply {
                    // The player is attached and the initialised flag is set inside apply, so the
                    // caller only ever receives a player that is already attached.
                    target.attachPlayer(this)
                    target.isPlayerInitialised = true
                }
            }
            2 -> (target as ProgrammeViewModel).onResume()
            else -> (target as SplashPresenterImpl).runStep(9)
        }
        return Unit
    }
}
