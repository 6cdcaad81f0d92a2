/*
 * Two-argument action that picks its behaviour by kind. Kind 0 compares a previous and a new
 * profile and, when they differ, resets the view model's state holder, item states and cached
 * data, returning whether the profile was unchanged. Any other kind is composable content for the
 * QR code login activity that wraps remembered content in the app theme, or skips when the flags
 * allow.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.ui.qrcodelogin.QRCodeLoginActivity
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

class QrLoginOrProfileLambda(val captured: Any, val kind: Int) : Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val model = captured as LiveViewModel
                val profile = p1 as Profile?
                val newProfile = p2 as Profile?
                // Unchanged only when a new profile is present and equal to the previous one
                val unchanged = newProfile != null && profile == newProfile
                // For example, a null new profile always counts as changed, so the state is
                // cleared even if the old profile was also null.
                if (!unchanged) {
                    model.stateHolder.resetState()
                    model.itemStates.value = emptyMap()
                    model.cachedData = null
                }
                unchanged
            }
            else -> {
                val activity = captured as QRCodeLoginActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-449854577, changed, -1,
                            "com.valbelio.itvplayer.ui.qrcodelogin.QRCodeLoginActivity.onCreate.<anonymous> (QRCodeLoginActivity.kt:31)")
                    }
                    // The content lambda is remembered with a fixed key, so recompositions reuse
                    // it rather than rebuilding it.
                    ItvTheme(
                        rememberComposableLambda(-1856625212, true, ComposableContentLambda(activity, 1), composer, 54),
                        composer,
                        6
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                Unit
            }
        }
    }
}
