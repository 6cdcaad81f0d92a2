/*
 * Maps SearchFragment's class to a subcomponent factory so Dagger-Android can inject it.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindSearchPageFragment.SearchFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindSearchPageFragment {
  /**
   * Removing this binding leaves SearchFragment without a factory, and its injection fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so the fields come from the parent graph.
   */
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
