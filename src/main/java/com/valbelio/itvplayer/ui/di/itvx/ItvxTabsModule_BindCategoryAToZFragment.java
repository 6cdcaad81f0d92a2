/*
 * Lets CategoryAToZFragment be injected through Dagger-Android by binding a per-fragment
 * subcomponent factory under its class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.CategoryAToZFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindCategoryAToZFragment.CategoryAToZFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindCategoryAToZFragment {
  /**
   * A second contribution under the same class key anywhere in the graph makes Dagger reject the
   * map at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryAToZFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryAToZFragmentSubcomponent.Factory builder);

  /**
   * It adds no modules, so every injected field must come from the enclosing graph.
   */
  @Subcomponent
  public interface CategoryAToZFragmentSubcomponent extends AndroidInjector<CategoryAToZFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryAToZFragment> {}
  }
}
