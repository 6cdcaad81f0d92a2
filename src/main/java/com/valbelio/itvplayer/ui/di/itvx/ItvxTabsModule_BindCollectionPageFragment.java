package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.CollectionPageFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ItvxTabsModule_BindCollectionPageFragment.CollectionPageFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindCollectionPageFragment {
  /**
   * Lets CollectionPageFragment be injected; it sees only bindings already in the parent graph.
   */
  @Subcomponent
  public interface CollectionPageFragmentSubcomponent extends AndroidInjector<CollectionPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionPageFragment> {}
  }
}
