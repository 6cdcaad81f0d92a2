/*
 * Makes NewsRegionPickerFragment injectable by keying a subcomponent factory on its class in the
 * Dagger-Android map.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.NewsRegionPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindNewsRegionPickerFragment.NewsRegionPickerFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindNewsRegionPickerFragment {
  /**
   * When handed a NewsRegionPickerFragment, the dispatching injector picks this factory, creates
   * the subcomponent and injects through it.
   */
  @Binds
  @IntoMap
  @ClassKey(NewsRegionPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsRegionPickerFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so it only inherits the parent graph.
   */
  @Subcomponent
  public interface NewsRegionPickerFragmentSubcomponent extends AndroidInjector<NewsRegionPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsRegionPickerFragment> {}
  }
}
