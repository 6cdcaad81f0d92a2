/*
 * Wraps six zero-argument actions in one function object, chosen by kind; the untyped target is
 * cast to whatever that kind needs, so a mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.braze.ui.support.UriUtils
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ActionThunk(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as BiometricViewModel).profilesRepository.firstTimeBiometricSetup
            1 -> {
                with(target as Ref.BooleanRef) { element = !element }
            }
            2 -> (target as GuidanceDialogViewModel).showKeyboard(true)
            3 -> { return UriUtils.c(target as Ref.ObjectRef<*>) }
            4 -> { (target as MutableState<Boolean>).value = true }
            else -> { return bo.app.af.k(target as JSONObject) }
        }
        // Kinds 1, 2 and 4 reach here and yield Unit; the result of showKeyboard is dropped.
        return Unit
    }
}
