/*
 * Makes SettingsActivity injectable by listing its subcomponent, whose bindings come from
 * SettingsModule, and by adding that subcomponent's factory to the AndroidInjector factory map
 * under the SettingsActivity class key.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SettingsFeaturesModule_BindSettingsActivity$ui_release.SettingsActivitySubcomponent.class
)
public abstract class SettingsFeaturesModule_BindSettingsActivity$ui_release {
  /**
   * The ClassKey must name the exact runtime class being injected, because the map lookup is done
   * by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for SettingsActivity.
   */
  @Subcomponent(modules = SettingsModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}

  }
}
