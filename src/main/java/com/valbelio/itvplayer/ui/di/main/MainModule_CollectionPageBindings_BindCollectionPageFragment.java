/*
 * Registers how CollectionPageFragment gets its dependencies through dagger.android. The
 * subcomponent factory is bound into the class-keyed injector map under CollectionPageFragment.
 * When a fragment of that class is injected, a CollectionPageFragmentSubcomponent is built from
 * CollectionPageModule under the fragment and template-engine scopes.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.ui.di.main.collectionpage.CollectionPageModule;
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope;
import com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment;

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
        MainModule_CollectionPageBindings_BindCollectionPageFragment.CollectionPageFragmentSubcomponent
            .class
)
public abstract class MainModule_CollectionPageBindings_BindCollectionPageFragment {
  @Binds
  @IntoMap
  @ClassKey(CollectionPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionPageFragmentSubcomponent.Factory builder);

  /**
   * @see MainModule
   */
  @FragmentScope
  @TemplateEngineScope
  @Subcomponent(
      modules = CollectionPageModule.class
  )
  public interface CollectionPageFragmentSubcomponent
      extends AndroidInjector<CollectionPageFragment> {
    /**
     * Dagger implements this factory. The inherited create call takes the fragment being injected
     * and returns a fresh subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionPageFragment> {

    }
  }
}
