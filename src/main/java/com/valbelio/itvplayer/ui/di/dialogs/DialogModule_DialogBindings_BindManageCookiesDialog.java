/*
 * Registers the injector for ManageCookiesFragment by putting its subcomponent factory into the
 * class-keyed injector map. The subcomponent includes ManageCookiesModule and is scoped with
 * CookiesScope.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.ui.di.settings.cookies.CookiesScope;
import com.valbelio.itvplayer.ui.di.settings.cookies.ManageCookiesModule;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogModule_DialogBindings_BindManageCookiesDialog.ManageCookiesFragmentSubcomponent.class)
public abstract class DialogModule_DialogBindings_BindManageCookiesDialog {

  @Binds
  @IntoMap
  @ClassKey(ManageCookiesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageCookiesFragmentSubcomponent.Factory builder);

  /**
   * CookiesScope on the subcomponent means a binding carrying that scope is created once per
   * subcomponent instance, and a new subcomponent is made for each injection of the fragment.
   */
  @CookiesScope
  @Subcomponent(modules =  ManageCookiesModule.class)
  public interface ManageCookiesFragmentSubcomponent extends AndroidInjector<ManageCookiesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageCookiesFragment> {}
  }
}
