/*
 * Builds the settings activity's graph. The injected SettingsActivity is exposed as a
 * MotherActivity, and the preference fragment gets its own injector nested inside this activity's
 * subcomponent, so it can reach these bindings.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.di.ActivityModule
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Provides the SettingsActivity as the MotherActivity and contributes the injector
 * for the SettingsPreferenceFragment.
 */
@Module(
    includes = [ActivityModule::class, SettingsModule.FragmentBindings::class]
)
class SettingsModule {

    /**
     * This is only an upcast: the same activity instance is returned, so anything asking for
     * MotherActivity here receives the SettingsActivity.
     */
    @Provides
    fun provideMotherActivity(settingsActivity: SettingsActivity): MotherActivity {
        return settingsActivity
    }

    @Module
    interface FragmentBindings {
        @ContributesAndroidInjector(modules = [SettingsPreferenceFragmentModule::class])
        fun bindSettingsPreferenceFragment(): SettingsPreferenceFragment
    }
}
