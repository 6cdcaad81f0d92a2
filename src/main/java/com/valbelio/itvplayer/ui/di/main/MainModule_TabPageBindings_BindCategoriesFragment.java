/*
 * Registers injection for CategoriesFragment. It declares a subcomponent built from
 * CategoriesModule and binds that subcomponent's factory into the map that dagger.android looks up
 * by fragment class.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.categories.CategoriesModule;
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope;
import com.valbelio.itvplayer.ui.main.categories.CategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_TabPageBindings_BindCategoriesFragment.CategoriesFragmentSubcomponent.class
)
public abstract class MainModule_TabPageBindings_BindCategoriesFragment {
  /**
   * ClassKey makes CategoriesFragment.class the map key, so injecting that fragment finds this
   * factory. A second binding under the same key is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoriesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesFragmentSubcomponent.Factory builder);

  /**
   * Carries both FragmentScope and TemplateEngineScope, so bindings marked with either scope live
   * once per subcomponent instance.
   */
  @Subcomponent(modules = CategoriesModule.class)
  @FragmentScope
  @TemplateEngineScope
  public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesFragment> {
    }
  }
}
