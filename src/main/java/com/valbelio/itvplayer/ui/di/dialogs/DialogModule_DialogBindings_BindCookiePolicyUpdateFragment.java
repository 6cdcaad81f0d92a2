/*
 * Makes CookiePolicyUpdateFragment injectable through Dagger-Android by mapping its class to a
 * factory for a dedicated subcomponent.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiePolicyUpdateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DialogModule_DialogBindings_BindCookiePolicyUpdateFragment.CookiePolicyUpdateFragmentSubcomponent.class
)
public abstract class DialogModule_DialogBindings_BindCookiePolicyUpdateFragment {
  /**
   * The dispatching injector looks up this class key, uses the bound factory to create the
   * subcomponent, and then injects into the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CookiePolicyUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookiePolicyUpdateFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so the fragment sees only bindings from the enclosing component.
   */
  @Subcomponent
  public interface CookiePolicyUpdateFragmentSubcomponent
      extends AndroidInjector<CookiePolicyUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookiePolicyUpdateFragment> {}
  }
}
