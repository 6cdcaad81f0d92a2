/*
 * Provides a two-argument function whose opcode picks one of three actions. Opcodes 0 and 1 are
 * composable bodies that receive a Composer and a changed-flags Int. Each one skips when allowed,
 * wraps its work in trace events while tracing is on, and caches its callbacks in the composition.
 * It then draws the A-to-Z category screen or the splash screen. Any other opcode navigates to the
 * edit-profile destination, and all three return Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZScreen
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZViewModel
import com.valbelio.itvplayer.feature.splash.SplashScreen
import com.valbelio.itvplayer.feature.splash.SplashViewModel
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity
import com.valbelio.itvplayer.ui.main.itvx.port.CategoryAToZFragment
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import kotlin.reflect.KFunction

class MultiActionFunction2(val capturedValue: Any?, val opcode: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(arg: Any?, arg1: Any?): Any? = when (opcode) {
        0 -> {
            val fragment = capturedValue as CategoryAToZFragment
            val composer = arg as Composer
            val changed = arg1 as Int
            // When the low two bits of changed equal 2 and the composer reports skipping, the body
            // does not run and the group ends at once.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Trace events are emitted only while a trace is in progress; each start is
                    // paired with the traceEventEnd call below.
                    traceEventStart(
                        764042780,
                        changed,
                        -1,
                        "com.valbelio.itvplayer.ui.main.itvx.port.CategoryAToZFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CategoryAToZFragment.kt:41)"
                    )
                }
                val viewModel = fragment.viewModel
                // The method reference is rebuilt only when the fragment instance changed or
                // nothing was remembered yet, so recompositions with the same fragment reuse the
                // cached reference.
                val programmeChanged = composer.changedInstance(fragment)
                var navigateToProgramme = composer.rememberedValue()
                if (programmeChanged || navigateToProgramme === Composer.Empty) {
                    navigateToProgramme = fragment::navigateToProgramme
                    composer.updateRememberedValue(navigateToProgramme)
                }
                // Each rememberedValue call reads the next remembered slot, so these two lookups
                // must stay in this order to match what was stored.
                val downloadsChanged = composer.changedInstance(fragment)
                var navigateToDownloads = composer.rememberedValue()
                if (downloadsChanged || navigateToDownloads === Composer.Empty) {
                    navigateToDownloads = fragment::navigateToDownloads
                    composer.updateRememberedValue(navigateToDownloads)
                }
                CategoryAToZScreen(
                    viewModel,
                    (navigateToProgramme as KFunction<*>) as (Programme) -> Unit,
                    (navigateToDownloads as KFunction<*>) as () -> Unit,
                    composer,
                    CategoryAToZViewModel.`$stable`
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }
        1 -> {
            val activity = capturedValue as InProgressSplashActivity
            val composer = arg as Composer
            val changed = arg1 as Int
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1423418950,
                        changed,
                        -1,
                        "com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (InProgressSplashActivity.kt:55)"
                    )
                }
                val activityChanged = composer.changedInstance(activity)
                var onSplashResult = composer.rememberedValue()
                if (activityChanged || onSplashResult === Composer.Empty) {
                    // Follows the same caching rule: the splash callback, opcode 0 of
                    // CapturedActionFunction1, is recreated only for a new activity instance.
                    onSplashResult = CapturedActionFunction1(activity, 0)
                    composer.updateRememberedValue(onSplashResult)
                }
                // The last argument marks the third parameter as defaulted
                SplashScreen(
                    onSplashResult as (Any?) -> Unit,
                    activity.viewModelLazy.value as SplashViewModel,
                    null,
                    composer,
                    SplashViewModel.`$stable` shl 3,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }
        else -> {
            // Expects a NavHostController, a profile id String and a Boolean, and navigates to the
            // edit-profile route built from the last two.
            val controller = capturedValue as NavHostController
            val profileId = arg as String
            val flag = arg1 as Boolean
            controller.navigate(ProfileDestination.EditProfile().create(profileId, flag))
            Unit
        }
    }
}
