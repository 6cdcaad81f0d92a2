/*
 * Registers the injector for MultipleCookiesFragment: its subcomponent factory goes into the
 * injector map under that class, so injecting the fragment creates a subcomponent for it.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.settings.cookies.multiple.MultipleCookiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindMultipleCookiesFragment.MultipleCookiesFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindMultipleCookiesFragment {

  @Binds
  @IntoMap
  @ClassKey(MultipleCookiesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultipleCookiesFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules and no scope, so each dependency comes from bindings the parent graph
   * already provides.
   */
  @Subcomponent
  public interface MultipleCookiesFragmentSubcomponent extends AndroidInjector<MultipleCookiesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultipleCookiesFragment> {}
  }
}
