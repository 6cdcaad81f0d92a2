/*
 * Tells Dagger to supply the preferences-backed provider wherever a FeatureFlagProvider is
 * injected, so switches persist in the named shared preferences.
 */
package com.valbelio.itvplayer.featureflag.di

import com.valbelio.itvplayer.featureflag.FeatureFlagProvider
import com.valbelio.itvplayer.featureflag.PreferencesFeatureFlagProvider
import dagger.Binds
import dagger.Module

@Module
interface FeatureFlagModule {
    @Binds
    fun bindsPreferencesFeatureFlagProvider(preferencesFeatureFlagProvider: PreferencesFeatureFlagProvider): FeatureFlagProvider
}
