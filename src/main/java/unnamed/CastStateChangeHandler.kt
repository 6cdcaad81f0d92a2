/*
 * Serves as both a media player listener event and a cast state listener, with the constructor
 * payload deciding which role an instance can fill. Each entry point casts the payload to a
 * different type. As an event, it pushes the player state's seek-back increment to a listener. As
 * a cast listener, it copies the new cast state, session and device name into the cast manager's
 * observable fields, and it registers or unregisters the remote media callback.
 */
package unnamed

import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import com.valbelio.itvplayer.core.cast.CastManagerImpl
import com.valbelio.itvplayer.core.cast.stateToEnum
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.google.android.gms.cast.framework.CastStateListener

class CastStateChangeHandler(
    private val payload: Any,
) : CastStateListener, ListenerSet.Event<Any> {

    override fun invoke(listener: Any) {
        val playerState = payload as SimpleBasePlayer.State
        playerState.run { (listener as Player.Listener).onSeekBackIncrementChanged(seekBackIncrementMs) }
    }

    override fun onCastStateChanged(state_: Int) {
        with(payload as CastManagerImpl) {
            val castState = state_.stateToEnum()
            mutableState.value = castState
            val callback = remoteMediaClientCallback
            // The callback and old session are read before castSession is replaced, so a
            // disconnect can still unregister from the previous session when no current one
            // remains.
            val previousSession = castSession
            castSession = castContext?.sessionManager?.currentCastSession
            mutableDeviceName.value = castSession?.castDevice?.friendlyName
            when (castState) {
                CastState.Connected -> {
                    // On connect, the device id is saved and the callback registered, so later
                    // remote media updates reach the manager.
                    persistentStorageWriter.setLastCastDeviceId(castSession?.castDevice?.deviceId)
                    castSession?.remoteMediaClient?.registerCallback(callback)
                }
                CastState.Disconnected, CastState.Unavailable -> {
                    // The playing item is cleared on both disconnect and unavailable, while other
                    // states keep it.
                    mutablePlayingItem.value = null
                    (castSession ?: previousSession)?.remoteMediaClient?.unregisterCallback(callback)
                }
                else -> {}
            }
        }
    }
}
