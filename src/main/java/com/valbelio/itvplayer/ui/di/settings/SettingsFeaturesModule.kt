/*
 * Registers the settings screens with Dagger Android, which generates one injector subcomponent
 * per activity carrying only the module named for it.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Collection of all the settings screen features declared using the dependency injection pattern.
 */
@Module
abstract class SettingsFeaturesModule {

    /**
     * SettingsModule is installed only in the SettingsActivity subcomponent, so its bindings are
     * visible just to that screen.
     */
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun bindSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector(modules = [LiveChannelPreviewSettingsModule::class])
    internal abstract fun bindLiveChannelPreviewSettingsActivity(): LiveChannelPreviewSettingsActivity
}
