/*
 * Makes SettingsPreferenceFragment injectable: its subcomponent, built from
 * SettingsPreferenceFragmentModule, is registered here, and its factory is added to the injector
 * map keyed by the fragment class.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SettingsModule_FragmentBindings_BindSettingsPreferenceFragment.SettingsPreferenceFragmentSubcomponent.class
)
public abstract class SettingsModule_FragmentBindings_BindSettingsPreferenceFragment {
  /**
   * A new subcomponent is created for each fragment instance that is injected, so every fragment
   * gets its own set of bindings from SettingsPreferenceFragmentModule.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsPreferenceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsPreferenceFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent for SettingsPreferenceFragment.
   */
  @Subcomponent(modules = SettingsPreferenceFragmentModule.class)
  public interface SettingsPreferenceFragmentSubcomponent 
      extends AndroidInjector<SettingsPreferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsPreferenceFragment> {}

  }
}
