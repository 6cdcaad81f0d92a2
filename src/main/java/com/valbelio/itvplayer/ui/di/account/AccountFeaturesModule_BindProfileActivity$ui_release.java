/*
 * Registers ProfileActivity in Dagger's Android injector map under its class key, bound to a
 * subcomponent factory whose subcomponent installs ProfileModule.
 */
package com.valbelio.itvplayer.ui.di.account;

import com.valbelio.itvplayer.ui.di.profile.ProfileModule;
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountFeaturesModule_BindProfileActivity$ui_release.ProfileActivitySubcomponent.class)
public abstract class AccountFeaturesModule_BindProfileActivity$ui_release {

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ProfileModule.class})
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
