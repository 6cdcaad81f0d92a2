package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ItvxTabsModule_BindPreTxFragment.PreTxFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindPreTxFragment {
  /**
   * Lets PreTxFragment be injected; it sees only parent graph bindings.
   */
  @Subcomponent
  public interface PreTxFragmentSubcomponent extends AndroidInjector<PreTxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreTxFragment> {}
  }
}
