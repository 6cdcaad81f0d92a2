package com.valbelio.itvplayer.registration.signup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/** A sign-up screen opened forwards slides in from the end. */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slideEnterTransition(): EnterTransition =
    slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Left)

/** The screen left forwards slides out towards the start. */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slideExitTransition(): ExitTransition =
    slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Left)

/** The screen returned to slides up into place. */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slideUpExitTransition(): EnterTransition =
    slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Up)

/** The screen closed by going back slides out towards the end. */
internal fun AnimatedContentTransitionScope<NavBackStackEntry>.slidePopExitTransition(): ExitTransition =
    slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Right)
