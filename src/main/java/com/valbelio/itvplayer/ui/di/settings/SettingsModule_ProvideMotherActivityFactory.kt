/*
 * Dagger-generated factory that yields a MotherActivity for the settings graph. get() pulls the
 * SettingsActivity from its provider, hands it to SettingsModule.provideMotherActivity, and
 * null-checks the result.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SettingsModule_ProvideMotherActivityFactory(
  @JvmField val module: SettingsModule,
  @JvmField val settingsActivityProvider: Provider<SettingsActivity>
) : Factory<MotherActivity> {
  /**
   * Asks the provider on every call; this factory keeps no instance of its own.
   */
  override fun `get`(): MotherActivity = provideMotherActivity(module, settingsActivityProvider.get())

  companion object {
    @JvmStatic
    fun create(module: SettingsModule, settingsActivityProvider: Provider<SettingsActivity>):
        SettingsModule_ProvideMotherActivityFactory =
        SettingsModule_ProvideMotherActivityFactory(module, settingsActivityProvider)

    // Callers that already hold an activity can skip the provider. A null from the module method
    // throws NullPointerException here instead of entering the graph.
    @JvmStatic
    fun provideMotherActivity(module: SettingsModule, settingsActivity: SettingsActivity):
        MotherActivity = Preconditions.checkNotNullFromProvides(module.provideMotherActivity(settingsActivity))
  }
}
