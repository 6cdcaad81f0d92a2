/*
 * Registers ItvxEpisodePageFragment for dagger.android injection. A subcomponent factory is bound
 * into a map keyed by that fragment's class, and the map lets an AndroidInjector for the fragment
 * be looked up by class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ItvxEpisodePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ItvxTabsModule_BindBrandFragment.ItvxEpisodePageFragmentSubcomponent.class)
public abstract class ItvxTabsModule_BindBrandFragment {
  @Binds
  @IntoMap
  @ClassKey(ItvxEpisodePageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvxEpisodePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItvxEpisodePageFragmentSubcomponent extends AndroidInjector<ItvxEpisodePageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ItvxEpisodePageFragment> {
    }
  }
}
