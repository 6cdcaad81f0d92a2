package com.valbelio.itvplayer.ui.di.itvx;

import com.valbelio.itvplayer.ui.main.itvx.port.WorldCupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = ItvxTabsModule_BindWorldCupFragment.WorldCupFragmentSubcomponent.class
)
public abstract class ItvxTabsModule_BindWorldCupFragment {
  /**
   * Without this entry, injecting WorldCupFragment has no factory; it adds no extra modules.
   */
  @Subcomponent
  public interface WorldCupFragmentSubcomponent extends AndroidInjector<WorldCupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorldCupFragment> {}
  }
}
