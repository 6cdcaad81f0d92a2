/*
 * Registers ItvxHomeFragment for dagger.android injection by binding its subcomponent factory into
 * a map keyed by the fragment class, so an AndroidInjector for it can be found by class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ItvxTabsModule_BindHomeFragment.ItvxHomeFragmentSubcomponent.class)
public abstract class ItvxTabsModule_BindHomeFragment {
  @Binds
  @IntoMap
  @ClassKey(ItvxHomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvxHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItvxHomeFragmentSubcomponent extends AndroidInjector<ItvxHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ItvxHomeFragment> {
    }
  }
}
