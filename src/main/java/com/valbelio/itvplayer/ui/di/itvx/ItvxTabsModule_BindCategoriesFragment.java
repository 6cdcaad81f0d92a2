/*
 * Registers CategoriesFragment with Dagger-Android: its class key maps to a factory that creates a
 * subcomponent used to inject the fragment.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindCategoriesFragment.CategoriesFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindCategoriesFragment {
  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent-component bindings are visible.
   */
  @Subcomponent
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {}
  }
}
