/*
 * Registers EntitlementsServiceApiFactoryImpl with Dagger as the implementation behind
 * EntitlementsServiceApiFactory, so code that injects the interface receives the implementation.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.entitelments

import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApiFactory
import com.valbelio.itvplayer.services.entitelment.EntitlementsServiceApiFactoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * [Module] to provide the [EntitlementsServiceApiFactory] to the DI container.
 */
@Module
interface EntitlementsServiceModule {

    /**
     * Scoped with Singleton, so one factory instance is shared within the component that installs
     * this module.
     */
    @Binds
    @Singleton
    fun provideEntitlementServiceApi(
        entitlementsServiceApiFactoryImpl: EntitlementsServiceApiFactoryImpl
    ): EntitlementsServiceApiFactory
}
