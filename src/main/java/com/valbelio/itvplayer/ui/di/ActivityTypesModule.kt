/*
 * Registers a dagger.android injector, and with it a subcomponent, for each activity type, each
 * with its own module list so `AndroidInjection` can fill that activity's fields. The included
 * modules add more injectors and shared bindings; `AccountFeaturesModule`, for example,
 * contributes the account and profile injectors. `MainActivity`, `PlayerActivity` and
 * `SplashActivity` carry scope annotations, so bindings marked with the same scope in their
 * modules are shared for the life of that subcomponent. The other injectors are unscoped.
 */
package com.valbelio.itvplayer.ui.di

import com.valbelio.itvplayer.exoplayer.PlayerScope
import com.valbelio.itvplayer.ui.applinks.AppLinkActivity
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity
import com.valbelio.itvplayer.ui.di.account.AccountFeaturesModule
import com.valbelio.itvplayer.ui.di.applinks.AppLinkModule
import com.valbelio.itvplayer.ui.di.common.views.SponsorshipViewModule
import com.valbelio.itvplayer.ui.di.deeplinks.DeepLinkModule
import com.valbelio.itvplayer.ui.di.main.MainActivityScope
import com.valbelio.itvplayer.ui.di.main.MainModule
import com.valbelio.itvplayer.ui.di.player.PlayerActivityModule
import com.valbelio.itvplayer.ui.di.postcode.PostcodeModule
import com.valbelio.itvplayer.ui.di.settings.PlaybackSettingsModule
import com.valbelio.itvplayer.ui.di.settings.SettingsFeaturesModule
import com.valbelio.itvplayer.ui.di.splash.SplashActivityScope
import com.valbelio.itvplayer.ui.di.splash.SplashModule
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.player.PlayerActivity
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        SponsorshipViewModule::class,
        AccountFeaturesModule::class,
        SettingsFeaturesModule::class
    ]
)
abstract class ActivityTypesModule {

    /**
     * Unscoped subcomponent: bindings in `AppLinkModule` are created per request unless they carry
     * their own scope.
     */
    @ContributesAndroidInjector(modules = [AppLinkModule::class])
    internal abstract fun bindAppLinkActivity(): AppLinkActivity

    @ContributesAndroidInjector(modules = [DeepLinkModule::class])
    internal abstract fun bindDeepLinkActivity(): DeepLinkActivity

    /**
     * The scope here must match any scoped bindings in `MainModule`, or Dagger rejects the graph.
     */
    @MainActivityScope
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    /**
     * Whatever the method name, the return type decides the target, so this injector serves
     * `PlaybackSettingsActivity`.
     */
    @ContributesAndroidInjector(modules = [PlaybackSettingsModule::class])
    internal abstract fun bindPlaybackSettingsFragment(): PlaybackSettingsActivity

    /**
     * `PlayerScope` lets player objects marked with it be shared across one `PlayerActivity`
     * injection graph.
     */
    @PlayerScope
    @ContributesAndroidInjector(modules = [PlayerActivityModule::class])
    internal abstract fun bindPlayerActivity(): PlayerActivity

    @ContributesAndroidInjector(modules = [PostcodeModule::class])
    internal abstract fun bindPostcodeActivity(): PostcodeActivity

    /**
     * Same rule as the main activity: scoped bindings in `SplashModule` need this matching scope.
     */
    @SplashActivityScope
    @ContributesAndroidInjector(modules = [SplashModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity
}
