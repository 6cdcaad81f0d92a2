package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

/**
 * A [LifecycleEventObserver] that marks transitions completed when the
 * fragment reaches [Lifecycle.State.DESTROYED].
 */
class TransitionCompletionObserver(
    val navigator: FragmentNavigator,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Throws ClassCastException unless this observer is registered on a Fragment's
            // lifecycle.
            val fragment = source as Fragment
            val entry = navigator.state.transitionsInProgress.value
                // The last entry whose id matches the fragment's tag wins.
                .lastOrNull { it.id == fragment.tag }
            // With no in-progress entry matching the tag, nothing is logged or marked. Events
            // other than ON_DESTROY are ignored entirely.
            if (entry != null) {
                if (FragmentNavigator.c(Log.VERBOSE)) {
                    Log.v("FragmentNavigator", "Marking transition complete for " +
                            "entry $entry due to fragment $source lifecycle reaching DESTROYED")
                }
                // Mark the transition complete immediately
                navigator.state.markTransitionComplete(entry)
            }
        }
    }

}
