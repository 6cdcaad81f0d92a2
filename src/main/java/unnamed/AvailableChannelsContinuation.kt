/*
 * Serves as the saved state of a suspended channel lookup in MainActivity. It holds the channel
 * name, last result and resume label between suspensions, and on resume re-enters that lookup
 * through its accessor, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.ui.main.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AvailableChannelsContinuation(
    val mainActivity: MainActivity,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var channelName: String? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // Setting the sign bit on label tells the re-entered function that it is resuming, not
        // starting a fresh call.
        label = label or Int.MIN_VALUE
        return MainActivity.`access$availableChannelsContain`(mainActivity, null, this)
    }
}
