/*
 * Binds a subcomponent factory for CollectionPageFragment into the Dagger-Android injector map so
 * the fragment can be injected.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.CollectionPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindCollectionPageFragment.CollectionPageFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindCollectionPageFragment {
  /**
   * For each injection request, this factory creates a fresh subcomponent from the fragment
   * instance, and inject is then called on it.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionPageFragmentSubcomponent.Factory factory);

  /**
   * It declares no modules of its own, so the fragment's fields resolve from the parent graph.
   */
  @Subcomponent
  public interface CollectionPageFragmentSubcomponent extends AndroidInjector<CollectionPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionPageFragment> {}
  }
}
