/*
 * A no-argument function reference that toggles playback on its bound receiver, which must be a
 * CastControlsViewModel.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class CastTogglePlaybackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function0<Unit> {
    /**
     * The receiver is cast on every call, so a receiver of any other type throws
     * ClassCastException here.
     */
    override fun invoke() {
        (this.receiver as CastControlsViewModel).togglePlayback()
    }
}
