/*
 * Picks the enter animation for the destination being shown in an animated navigation host. When
 * neither the navigator's pop flag nor the captured state marks the change as a pop, it walks the
 * target destination's hierarchy from the destination outward. It takes the first non-null enter
 * transition defined on a Compose destination or Compose nav graph, or else uses the enter
 * fallback. On a pop it makes the same walk over pop-enter transitions and uses the pop-enter
 * fallback.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NavEnterTransitionResolver implements Function1 {
    public final ComposeNavigator $navigator;
    /**
     * Called with the transition scope only when no level of the hierarchy yields a pop-enter
     * transition.
     */
    public final Function1 $popEnterFallback;
    /**
     * Called with the transition scope only when no level of the hierarchy yields an enter
     * transition.
     */
    public final Function1 $enterFallback;
    /**
     * Read together with the navigator's flag. If either one is true, the pop branch is chosen.
     */
    public final MutableState $isPopState;

    public NavEnterTransitionResolver(ComposeNavigator composeNavigator, Function1 popEnterFallback, Function1 enterFallback, MutableState mutableState) {
        this.$navigator = composeNavigator;
        this.$popEnterFallback = popEnterFallback;
        this.$enterFallback = enterFallback;
        this.$isPopState = mutableState;
    }

    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        // The target state is the back-stack entry being entered. Its destination is cast to
        // ComposeNavigator.Destination, so a destination of any other type throws
        // ClassCastException.
        NavDestination destination = ((NavBackStackEntry) animatedContentTransitionScope.getTargetState()).getDestination();
        // getClass acts as a null check on the destination.
        destination.getClass();
        ComposeNavigator.Destination composeDestination = (ComposeNavigator.Destination) destination;
        // Unboxing throws NullPointerException if the navigator's pop state holds null.
        boolean isPop = (Boolean) $navigator.isPop$navigation_compose_release().getValue();
        EnterTransition enterTransition = null;
        // For example, if both flags are false this branch runs. If either is true, control drops
        // to the pop-enter loop below.
        if (!isPop && !(Boolean) $isPopState.getValue()) {
            // The hierarchy starts at the destination itself and then moves through its enclosing
            // graphs. So a transition set on the destination wins over one set on its parent
            // graph.
            for (Iterator it = NavDestination.Companion.getHierarchy(composeDestination).iterator(); it.hasNext();) {
                NavDestination navDestination = (NavDestination) it.next();
                EnterTransition enterTransition2;
                // Other destination types yield nothing, and the walk goes on to the next level.
                if (navDestination instanceof ComposeNavigator.Destination) {
                    Function1 enterTransition$navigation_compose_release = ((ComposeNavigator.Destination) navDestination).getEnterTransition$navigation_compose_release();
                    if (enterTransition$navigation_compose_release != null) {
                        // A lambda that is set but returns null also counts as no transition, so
                        // the walk continues outward.
                        enterTransition2 = (EnterTransition) enterTransition$navigation_compose_release.invoke(animatedContentTransitionScope);
                    } else {
                        enterTransition2 = null;
                    }
                } else if (navDestination instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                    Function1 enterTransition$navigation_compose_release2 = ((ComposeNavGraphNavigator.ComposeNavGraph) navDestination).getEnterTransition$navigation_compose_release();
                    if (enterTransition$navigation_compose_release2 != null) {
                        enterTransition2 = (EnterTransition) enterTransition$navigation_compose_release2.invoke(animatedContentTransitionScope);
                    } else {
                        enterTransition2 = null;
                    }
                } else {
                    enterTransition2 = null;
                }
                if (enterTransition2 != null) {
                    enterTransition = enterTransition2;
                    // The walk stops at the first hit, so outer graphs are not consulted.
                    break;
                }
            }
            if (enterTransition == null) {
                // Reached only when no level of the whole hierarchy yields an enter transition.
                return (EnterTransition) this.$enterFallback.invoke(animatedContentTransitionScope);
            }
            return enterTransition;
        }
        // Pop branch: the same outward walk, but reading pop-enter transitions from each level.
        for (Iterator it2 = NavDestination.Companion.getHierarchy(composeDestination).iterator(); it2.hasNext();) {
            NavDestination navDestination2 = (NavDestination) it2.next();
            EnterTransition enterTransition2;
            if (navDestination2 instanceof ComposeNavigator.Destination) {
                Function1 popEnterTransition$navigation_compose_release = ((ComposeNavigator.Destination) navDestination2).getPopEnterTransition$navigation_compose_release();
                if (popEnterTransition$navigation_compose_release != null) {
                    enterTransition2 = (EnterTransition) popEnterTransition$navigation_compose_release.invoke(animatedContentTransitionScope);
                } else {
                    enterTransition2 = null;
                }
            } else if (navDestination2 instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                Function1 popEnterTransition$navigation_compose_release2 = ((ComposeNavGraphNavigator.ComposeNavGraph) navDestination2).getPopEnterTransition$navigation_compose_release();
                if (popEnterTransition$navigation_compose_release2 != null) {
                    enterTransition2 = (EnterTransition) popEnterTransition$navigation_compose_release2.invoke(animatedContentTransitionScope);
                } else {
                    enterTransition2 = null;
                }
            } else {
                enterTransition2 = null;
            }
            if (enterTransition2 != null) {
                enterTransition = enterTransition2;
                break;
            }
        }
        if (enterTransition == null) {
            // Reached only when no level yields a pop-enter transition.
            return (EnterTransition) this.$popEnterFallback.invoke(animatedContentTransitionScope);
        }
        return enterTransition;
    }
}
