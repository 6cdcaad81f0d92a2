/*
 * Registers PreTxFragment with Dagger-Android through a subcomponent factory bound under the
 * fragment's class.
 */
package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ItvxTabsModule_BindPreTxFragment.PreTxFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindPreTxFragment {
  /**
   * Dagger reads only the annotations here and never calls the method.
   */
  @Binds
  @IntoMap
  @ClassKey(PreTxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreTxFragmentSubcomponent.Factory builder);

  /**
   * With no modules, injected fields resolve against the enclosing component.
   */
  @Subcomponent
  public interface PreTxFragmentSubcomponent extends AndroidInjector<PreTxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreTxFragment> {}
  }
}
