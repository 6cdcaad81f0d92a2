/*
 * Registers how CategoryPageFragment gets its dependencies through dagger.android. The @Binds
 * method puts the subcomponent's factory into a map keyed by class, and dagger.android looks up
 * that map when it injects a fragment of this class. Each injection creates a
 * CategoryPageFragmentSubcomponent built from CategoryPageModule, with both the fragment and
 * template-engine scopes attached.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.categories.CategoryPageModule;
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope;
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @see MainModule
 */
@dagger.Module(
    subcomponents =
        MainModule_CategoryPageBindings_BindNewCategoryPageFragment.CategoryPageFragmentSubcomponent
            .class
)
public abstract class MainModule_CategoryPageBindings_BindNewCategoryPageFragment {
  @Binds
  @IntoMap
  @ClassKey(CategoryPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryPageFragmentSubcomponent.Factory builder);

  /**
   * @see MainModule
   */
  @FragmentScope
  @TemplateEngineScope
  @Subcomponent(
      modules = CategoryPageModule.class
  )
  public interface CategoryPageFragmentSubcomponent
      extends AndroidInjector<CategoryPageFragment> {
    /**
     * Dagger implements this interface. Its inherited create method takes the fragment instance
     * and returns a new subcomponent, so each fragment gets its own graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryPageFragment> {

    }
  }
}
