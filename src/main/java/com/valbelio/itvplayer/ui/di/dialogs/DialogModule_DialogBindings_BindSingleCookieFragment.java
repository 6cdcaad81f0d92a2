/*
 * Registers the injector for SingleCookieFragment: its subcomponent factory goes into the injector
 * map keyed by the fragment class, and the subcomponent carries CookiesScope.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.di.settings.cookies.CookiesScope;
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindSingleCookieFragment.SingleCookieFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindSingleCookieFragment {

  @Binds
  @IntoMap
  @ClassKey(SingleCookieFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleCookieFragmentSubcomponent.Factory builder);

  /**
   * Carries CookiesScope with no modules of its own; a binding scoped to CookiesScope is kept per
   * subcomponent instance, and each injection makes a fresh subcomponent.
   */
  @CookiesScope
  @Subcomponent
  public interface SingleCookieFragmentSubcomponent extends AndroidInjector<SingleCookieFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleCookieFragment> {}
  }
}
