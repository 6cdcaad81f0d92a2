/*
 * Registers EvratoFragment for Dagger-Android injection by keying a subcomponent factory on its
 * class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.EvratoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindEvratoFragment.EvratoFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindEvratoFragment {
  /**
   * Dagger never calls this method; it reads the annotations to add the factory to the map under
   * the EvratoFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(EvratoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EvratoFragmentSubcomponent.Factory builder);

  /**
   * Without this entry, injecting EvratoFragment has no factory; it adds no extra modules.
   */
  @Subcomponent
  public interface EvratoFragmentSubcomponent extends AndroidInjector<EvratoFragment> {
    /**
     * Its create method takes the fragment instance and returns the injector that fills the
     * fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvratoFragment> {}
  }
}
