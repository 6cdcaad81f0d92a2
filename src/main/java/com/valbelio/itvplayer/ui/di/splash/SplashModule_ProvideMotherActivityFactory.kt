/*
 * Dagger-generated factory that exposes the splash activity as the MotherActivity. get() fetches a
 * SplashActivity from its provider and returns that same object, null-checked.
 */
package com.valbelio.itvplayer.ui.di.splash

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata("com.valbelio.itvplayer.ui.di.splash.SplashActivityScope")
@QualifierMetadata
@DaggerGenerated
class SplashModule_ProvideMotherActivityFactory(
  @JvmField val module: SplashModule,
  @JvmField val splashActivityProvider: Provider<SplashActivity>
) : Factory<MotherActivity> {
  /**
   * Every call goes back to the provider. The module field is passed along but never used by
   * provideMotherActivity.
   */
  override fun `get`(): MotherActivity = provideMotherActivity(module, splashActivityProvider.get())

  companion object {
    // create only wraps its arguments; no activity is requested until get() runs.
    @JvmStatic
    fun create(module: SplashModule, splashActivityProvider: Provider<SplashActivity>):
        SplashModule_ProvideMotherActivityFactory = SplashModule_ProvideMotherActivityFactory(module, splashActivityProvider)

    // The module provides the splash activity itself as the MotherActivity.
    @JvmStatic
    fun provideMotherActivity(module: SplashModule, splashActivity: SplashActivity): MotherActivity =
        Preconditions.checkNotNullFromProvides(splashActivity)
  }
}
