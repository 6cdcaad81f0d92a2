/*
 * Dispatches one untyped event by variant, casting the target and the event to the types that
 * variant expects, so a mismatched pair throws ClassCastException. For variant 0 the event goes
 * straight to the view model's onAction. For any other variant the event is a function whose
 * result decides whether the profile activity finishes, opens the main activity or opens
 * subscriptions.
 */
package unnamed

import androidx.core.content.IntentCompat
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity

/**
 * Variant 0 forwards player control actions to a [LivePlayerViewModel];
 * any other variant handles [ProfileActivityNavigation] for a [ProfileActivity].
 */
class UiEventHandler(
    private val target: Any,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?): Unit {
        when (variant) {
            0 -> {
                val viewModel = target as LivePlayerViewModel
                viewModel.onAction(event as PlayerControlsAction)
            }
            else -> {
                val activity = target as ProfileActivity
                @Suppress("UNCHECKED_CAST")
                val navigation = (event as () -> ProfileActivityNavigation).invoke()
                when (navigation) {
                    is ProfileActivityNavigation.FinishActivity -> activity.finish()
                    is ProfileActivityNavigation.NavigateToMainActivity -> {
                        // Reads the nested instruction the activity was launched with; the value
                        // is null when the extra is absent.
                        val nestedNavigation = IntentCompat.getSerializableExtra(
                            activity.intent,
                            "PROFILE_ACTIVITY_EXTRA_NESTED_NAVIGATION",
                            NestedNavigationInstruction::class.java
                        )
                        // Kid profiles never get the network login prompt passed on
                        val instruction =
                            if (navigation.isKidProfile && nestedNavigation is NestedNavigationInstruction.OpenNetworkLoginPrompt) {
                                null
                            } else {
                                nestedNavigation
                            }
                        // The instruction may be null, either because it was missing or because it
                        // was dropped for a kid profile; the activity finishes after handing off.
                        activity.externalNavigation.navigateToMainActivity(instruction, navigation.isKidProfile)
                        activity.finish()
                    }
                    // Unlike the other two branches, this one leaves the profile activity running.
                    ProfileActivityNavigation.NavigateToSubscriptionActivity ->
                        activity.externalNavigation.navigateToSubscriptionActivity()
                }
            }
        }
    }
}
