/*
 * Holds two callbacks chosen by kind. Kind 0 handles each popped back-stack entry by passing it
 * and its slice of saved entries to the controller. Every other kind attaches a World Cup
 * lifecycle observer for the length of a DisposableEffect.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import kotlin.jvm.internal.Ref

class NavBackStackCallback(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val popped = arg1 as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val entries = arg2 as ArrayList<NavBackStackEntry>
                val startIndex = arg3 as Ref.IntRef
                val impl = arg4 as NavControllerImpl
                val args = arg5 as Bundle?
                val navBackStackEntry = value as NavBackStackEntry
                // Flags that at least one entry was handled, for whoever holds the shared ref.
                popped.element = true
                val index = entries.indexOf(navBackStackEntry)
                val list: List<NavBackStackEntry>
                // The slice runs from the shared start to the entry inclusive, e.g. start 0 and
                // index 2 give entries 0-2, and start moves to 3; unknown entries get an empty
                // list.
                if (index != -1) {
                    val end = index + 1
                    // subList is a view backed by entries, so entries must not change structurally
                    // while it is in use.
                    list = entries.subList(startIndex.element, end)
                    startIndex.element = end
                } else {
                    list = emptyList()
                }
                impl.a(navBackStackEntry.destination, args, navBackStackEntry, list)
                return Unit
            }
            else -> {
                val owner = arg1 as LifecycleOwner
                val context = arg2 as Context
                val model = arg3 as WorldCupViewModel
                val state = arg4 as State<*>
                val state1 = arg5 as State<*>
                val disposableEffectScope = value as DisposableEffectScope
                val observer = WorldCupLifecycleObserver(context, model, state, state1)
                owner.lifecycle.addObserver(observer)
                // Removing the observer on dispose stops it from outliving the effect that added
                // it.
                return disposableEffectScope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
