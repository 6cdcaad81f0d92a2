/*
 * Maps KidsCollectionFragment's class to a factory for a dedicated subcomponent so the dispatching
 * injector can inject it.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.KidsCollectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindKidsCollectionPageFragment.KidsCollectionFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindKidsCollectionPageFragment {
  /**
   * The entry is keyed on KidsCollectionFragment, and the dispatching injector finds this factory
   * by that class.
   */
  @Binds
  @IntoMap
  @ClassKey(KidsCollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KidsCollectionFragmentSubcomponent.Factory factory);
  /**
   * It lists no modules, so only bindings from the parent component reach the fragment.
   */
  @Subcomponent
  public interface KidsCollectionFragmentSubcomponent extends AndroidInjector<KidsCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KidsCollectionFragment> {}
  }
}
