package com.valbelio.itvplayer.ui.di.splash

import javax.inject.Scope

/**
 * Scope for dependencies tied to the splash activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashActivityScope
