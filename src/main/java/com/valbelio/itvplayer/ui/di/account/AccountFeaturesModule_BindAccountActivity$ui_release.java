/*
 * Registers an injector for AccountActivity in Dagger's Android injector map, keyed by the
 * activity class, and backs it with a subcomponent that installs AccountModule. When an
 * AccountActivity is injected, the map lookup finds AccountActivitySubcomponent.Factory, which
 * builds a subcomponent holding AccountModule's bindings.
 */
package com.valbelio.itvplayer.ui.di.account;

import com.valbelio.itvplayer.ui.account.AccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountFeaturesModule_BindAccountActivity$ui_release.AccountActivitySubcomponent.class)
public abstract class AccountFeaturesModule_BindAccountActivity$ui_release {

  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {AccountModule.class})
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
