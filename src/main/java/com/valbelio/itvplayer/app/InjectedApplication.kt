package com.valbelio.itvplayer.app

import android.app.Application

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Parent application class that uses the dependency injection engine to inject members.
 */
open class InjectedApplication : Application(), HasAndroidInjector {
    /**
     * lateinit, so this must be injected before androidInjector() is called, otherwise access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
