/*
 * Registers ItvxLiveFragment for dagger.android injection by binding its subcomponent factory into
 * a map keyed by the fragment class, so an AndroidInjector for it can be found by class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ItvxTabsModule_BindLiveFragment.ItvxLiveFragmentSubcomponent.class)
public abstract class ItvxTabsModule_BindLiveFragment {
  @Binds
  @IntoMap
  @ClassKey(ItvxLiveFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvxLiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItvxLiveFragmentSubcomponent extends AndroidInjector<ItvxLiveFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ItvxLiveFragment> {
    }
  }
}
