/*
 * Dagger-generated factory that supplies the splash activity as a plain Activity. get() takes the
 * SplashActivity from its provider and returns it after a null check, without calling into the
 * module instance.
 */
package com.valbelio.itvplayer.ui.di.splash

import android.app.Activity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * Records SplashActivityScope for this binding. The factory itself caches nothing, so reuse within
 * that scope depends on how the component wraps it.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.splash.SplashActivityScope")
@QualifierMetadata
@DaggerGenerated
class SplashModule_ProvideActivityFactory(
  @JvmField val module: SplashModule,
  @JvmField val splashActivityProvider: Provider<SplashActivity>
) : Factory<Activity> {
  override fun `get`(): Activity = provideActivity(module, splashActivityProvider.get())

  companion object {
    @JvmStatic
    fun create(module: SplashModule, splashActivityProvider: Provider<SplashActivity>):
        SplashModule_ProvideActivityFactory = SplashModule_ProvideActivityFactory(module, splashActivityProvider)

    // The module provides the splash activity itself as the Activity.
    @JvmStatic
    fun provideActivity(module: SplashModule, splashActivity: SplashActivity): Activity =
        Preconditions.checkNotNullFromProvides(splashActivity)
  }
}
