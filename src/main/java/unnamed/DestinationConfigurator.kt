/*
 * Reusable navigation pieces: one argument setup that types a route argument as the
 * SubscriptionPeriod enum, and two exit transitions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod

internal val subscriptionPeriodArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.EnumType(SubscriptionPeriod::class.java)
}

/**
 * Fades the leaving screen out over 700 milliseconds.
 */
internal val fadeOutTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    fadeOut(tween(700))
}

/**
 * Slides the leaving screen downward out of its container.
 */
internal val slideDownTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
}
