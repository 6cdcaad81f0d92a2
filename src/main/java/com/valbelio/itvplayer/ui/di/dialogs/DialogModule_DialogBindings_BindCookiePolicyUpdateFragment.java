package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiePolicyUpdateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Without this subcomponent entry, injecting CookiePolicyUpdateFragment finds no factory and fails
 * at run time.
 */
@Module(
  subcomponents = DialogModule_DialogBindings_BindCookiePolicyUpdateFragment.CookiePolicyUpdateFragmentSubcomponent.class
)
public abstract class DialogModule_DialogBindings_BindCookiePolicyUpdateFragment {
  /**
   * No modules of its own, so only parent graph bindings reach the fragment.
   */
  @Subcomponent
  public interface CookiePolicyUpdateFragmentSubcomponent
      extends AndroidInjector<CookiePolicyUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookiePolicyUpdateFragment> {}
  }
}
