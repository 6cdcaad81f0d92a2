/*
 * Binds a per-fragment subcomponent factory for NewAndNextFragment into the map that
 * Dagger-Android uses to inject fragments by class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindNewAndNextFragment.NewAndNextFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindNewAndNextFragment {
  /**
   * A duplicate key for the same class is a build error, so NewAndNextFragment may be keyed in
   * only one module of the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAndNextFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAndNextFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own.
   */
  @Subcomponent
  public interface NewAndNextFragmentSubcomponent extends AndroidInjector<NewAndNextFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAndNextFragment> {}
  }
}
