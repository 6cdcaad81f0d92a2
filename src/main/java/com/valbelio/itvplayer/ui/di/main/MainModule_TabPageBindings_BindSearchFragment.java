/*
 * Registers injection for SearchFragment. It declares a FragmentScope subcomponent and binds its
 * factory into the dagger.android injector map under SearchFragment.class.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.search.SearchModule;
import com.valbelio.itvplayer.ui.main.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_TabPageBindings_BindSearchFragment.SearchFragmentSubcomponent.class
)
public abstract class MainModule_TabPageBindings_BindSearchFragment {
  /**
   * The class key routes injection of SearchFragment to this factory. A duplicate key fails when
   * the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * Installs both SearchModule and its nested SearchViewModelModule. Bindings from either are
   * visible to SearchFragment's members.
   */
  @Subcomponent(modules = {
      SearchModule.class,
      SearchModule.SearchViewModelModule.class
  })
  @FragmentScope
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
