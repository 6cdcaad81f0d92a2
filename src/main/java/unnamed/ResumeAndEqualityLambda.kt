/*
 * Holds three callbacks. Kind 0 wraps a continue-watching item together with the resume context
 * into a ResumableItem. Kind 1 compares an optional string with the captured string. Any other
 * kind runs a captured no-argument function.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResumeImpl
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem

/**
 * Shared function object; [kind] selects which lambda body runs on [captured].
 */
class ResumeAndEqualityLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val crossPlatformResumeImpl = captured as CrossPlatformResumeImpl
                val item = arg as ContinueWatchingItem
                return CrossPlatformResumeImpl.ResumableItem(item, crossPlatformResumeImpl.resumeContext)
            }
            1 -> {
                val str = captured as String
                // Captured is cast to a non-null String, so a null argument gives false.
                return (arg as String?) == str
            }
            else -> {
                val function0 = captured as () -> Any?
                arg as Boolean
                // The argument is cast to Boolean but its value is never used, so the function
                // runs for true and false alike.
                function0.invoke()
                return Unit
            }
        }
    }
}
