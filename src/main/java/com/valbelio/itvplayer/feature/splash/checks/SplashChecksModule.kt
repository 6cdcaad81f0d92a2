/*
 * Binds the five splash check interfaces to their implementations in the ViewModel component, so
 * only view models created by Hilt can be injected with them.
 */
package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.ui.inprogresssplash.checks.PlayServicesCheckImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The checks the splash view model runs.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal interface SplashChecksModule {

    /**
     * The cookie policy check maps to CookiesPolicyCheckImpl.
     */
    @Binds
    fun bindCookiesPolicyCheck(impl: CookiesPolicyCheckImpl): CookiesPolicyCheck

    /**
     * CookiesUpdateCheckImpl reads and writes the stored shown flag.
     */
    @Binds
    fun bindCookiesUpdateCheck(impl: CookiesUpdateCheckImpl): CookiesUpdateCheck

    /**
     * SplashInitializerImpl does the work that runs before the checks.
     */
    @Binds
    fun bindSplashInitializer(impl: SplashInitializerImpl): SplashInitializer

    /**
     * PlayServicesCheckImpl comes from the ui.inprogresssplash package, not this one.
     */
    @Binds
    fun bindPlayServicesCheck(impl: PlayServicesCheckImpl): PlayServicesCheck

    /**
     * The user message check maps to UserMessageCheckImpl.
     */
    @Binds
    fun bindUserMessageCheck(impl: UserMessageCheckImpl): UserMessageCheck
}
