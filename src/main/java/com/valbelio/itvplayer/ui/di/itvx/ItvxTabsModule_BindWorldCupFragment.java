/*
 * Registers WorldCupFragment for Dagger-Android injection through a subcomponent factory keyed on
 * its class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.WorldCupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindWorldCupFragment.WorldCupFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindWorldCupFragment {
  @Binds
  @IntoMap
  @ClassKey(WorldCupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WorldCupFragmentSubcomponent.Factory builder);

  /**
   * With no modules, only parent bindings apply.
   */
  @Subcomponent
  public interface WorldCupFragmentSubcomponent extends AndroidInjector<WorldCupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorldCupFragment> {}
  }
}
