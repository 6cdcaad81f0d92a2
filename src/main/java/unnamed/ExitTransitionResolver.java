/*
 * Picks the exit animation for the screen being left during a Compose navigation transition. When
 * the navigator reports a pop, or the forced-pop state is true, it walks the initial destination's
 * hierarchy from the destination outward and uses the first pop-exit transition that a destination
 * or graph supplies, falling back to the pop-exit function. Otherwise it runs the same search over
 * plain exit transitions, with the exit function as the fallback.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ExitTransitionResolver implements Function1 {
    public final ComposeNavigator composeNavigator;
    public final Function1 popExitTransition;
    public final Function1 exitTransition;
    /**
     * Read on every invoke, so setting it to true makes the next transition use pop-exit
     * animations even when the navigator is not popping.
     */
    public final MutableState forcePopTransition;

    public ExitTransitionResolver(ComposeNavigator composeNavigator, Function1 function1, Function1 function12, MutableState mutableState) {
        this.composeNavigator = composeNavigator;
        this.popExitTransition = function1;
        this.exitTransition = function12;
        this.forcePopTransition = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        NavDestination initialDestination = ((NavBackStackEntry) animatedContentTransitionScope.getInitialState()).getDestination();
        // The cast assumes the initial entry's destination is a ComposeNavigator.Destination, and
        // any other destination type throws ClassCastException here.
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) initialDestination;
        if ((Boolean) this.composeNavigator.isPop$navigation_compose_release().getValue() || (Boolean) this.forcePopTransition.getValue()) {
            // A level whose factory is missing or returns null does not end the walk, so an
            // enclosing graph can still supply the transition. For example, a destination with no
            // pop-exit factory inside a graph that has one gets the graph's transition.
            Iterator<NavDestination> it = NavDestination.Companion.getHierarchy(destination).iterator();
            ExitTransition popTransition = null;
            while (it.hasNext()) {
                NavDestination next = it.next();
                if (next instanceof ComposeNavigator.Destination) {
                    Function1 factory = ((ComposeNavigator.Destination) next).getPopExitTransition$navigation_compose_release();
                    if (factory != null) {
                        popTransition = (ExitTransition) factory.invoke(animatedContentTransitionScope);
                    }
                } else if (next instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                    Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) next).getPopExitTransition$navigation_compose_release();
                    if (factory != null) {
                        popTransition = (ExitTransition) factory.invoke(animatedContentTransitionScope);
                    }
                }
                if (popTransition != null) {
                    break;
                }
            }
            if (popTransition != null) {
                return popTransition;
            }
            // Reached only when no level of the hierarchy produced a pop-exit transition.
            return (ExitTransition) this.popExitTransition.invoke(animatedContentTransitionScope);
        }
        // Mirrors the pop search but reads the exit factories, returning as soon as one of them
        // yields a non-null transition.
        Iterator<NavDestination> it2 = NavDestination.Companion.getHierarchy(destination).iterator();
        while (it2.hasNext()) {
            NavDestination next2 = it2.next();
            if (next2 instanceof ComposeNavigator.Destination) {
                Function1 factory = ((ComposeNavigator.Destination) next2).getExitTransition$navigation_compose_release();
                if (factory != null) {
                    ExitTransition transition = (ExitTransition) factory.invoke(animatedContentTransitionScope);
                    if (transition != null) {
                        return transition;
                    }
                }
            } else if (next2 instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) next2).getExitTransition$navigation_compose_release();
                if (factory != null) {
                    ExitTransition transition = (ExitTransition) factory.invoke(animatedContentTransitionScope);
                    if (transition != null) {
                        return transition;
                    }
                }
            }
        }
        // Used when nothing in the hierarchy supplied an exit transition.
        return (ExitTransition) this.exitTransition.invoke(animatedContentTransitionScope);
    }
}
