package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.SearchFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ItvxTabsModule_BindSearchPageFragment.SearchFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindSearchPageFragment {
  /**
   * Without this entry, injecting SearchFragment has no factory; it adds no extra modules.
   */
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
