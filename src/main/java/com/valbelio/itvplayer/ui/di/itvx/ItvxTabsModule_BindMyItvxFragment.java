/*
 * Registers ItvxMyItvxFragment with Dagger-Android by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindMyItvxFragment.ItvxMyItvxFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindMyItvxFragment {
  /**
   * Without this entry, injecting the fragment fails at runtime because no factory matches its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ItvxMyItvxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItvxMyItvxFragmentSubcomponent.Factory builder);

  /**
   * It has no modules, so every field type must already be bound in the parent.
   */
  @Subcomponent
  public interface ItvxMyItvxFragmentSubcomponent extends AndroidInjector<ItvxMyItvxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItvxMyItvxFragment> {}
  }
}
