/*
 * Serves two callbacks chosen by currentCode. With 0 it plays a clip taken from a Result;
 * otherwise it configures NavOptions for navigating to a destination. That second path always sets
 * animations and may pop back to the graph's start destination.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.main.MainPresenterImpl

class NavigationHandler(private val currentCode: Int, private val receiver0: Any?, private val payload: Any?) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        return when (currentCode) {
            0 -> {
                val presenter = receiver0 as MainPresenterImpl
                // The clip is read with getOrNull, so a failed Result or a null clip does nothing;
                // startTime may itself be null.
                val startTime = payload as Long?
                val clip = (event as Result<*>).getOrNull() as Clip?
                if (clip != null) {
                    presenter.navigator.tryToPlay(clip, startTime)
                }
                Unit
            }
            else -> {
                val destination = receiver0 as NavDestination
                val controller = payload as NavController
                val builder = event as NavOptionsBuilder
                builder.anim(NavAnimBlock(4))
                if (destination is NavGraph) {
                    // Pop up to the start destination unless the current destination already lies inside this graph
                    var found = false
                    // hierarchy yields the graph itself and then each enclosing graph. A match
                    // therefore also covers a current screen whose parent is an outer graph that
                    // contains the target.
                    for (dest in destination.hierarchy) {
                        if (dest != controller.currentDestination?.parent) {
                            continue
                        }
                        found = true
                        break
                    }
                    // popUpTo also requires NavController.j to be true.
                    if (!found && NavController.j) {
                        builder.popUpTo(controller.graph.findStartDestination().id, NavPopUpToBlock(4))
                    }
                }
                Unit
            }
        }
    }
}
