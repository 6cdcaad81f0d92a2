/*
 * Registers LastWatchedFragment with dagger.android. It declares a subcomponent that injects the
 * fragment with LastWatchedModule's bindings and binds that subcomponent's factory into the
 * class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

import com.valbelio.itvplayer.ui.main.myitv.lastwatched.LastWatchedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyItvPagerModule_MyITVChildPageBindings_BindLastWatchedFragment.LastWatchedFragmentSubcomponent.class)
public abstract class MyItvPagerModule_MyITVChildPageBindings_BindLastWatchedFragment {
  @Binds
  @IntoMap
  @ClassKey(LastWatchedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LastWatchedFragmentSubcomponent.Factory builder);

  /**
   * Each inject call on this subcomponent fills the fragment's injected members from
   * LastWatchedModule plus the bindings the parent graph exposes.
   */
  @Subcomponent(modules = LastWatchedModule.class)
  public interface LastWatchedFragmentSubcomponent extends AndroidInjector<LastWatchedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LastWatchedFragment> {}
  }
}
