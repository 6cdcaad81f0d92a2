/*
 * Registers how AppLinkActivity instances get injected: a subcomponent built from AppLinkModule,
 * whose factory is put into the class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.applinks.AppLinkActivity;
import com.valbelio.itvplayer.ui.di.applinks.AppLinkModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityTypesModule_BindAppLinkActivity$ui_release.AppLinkActivitySubcomponent.class
)
public abstract class ActivityTypesModule_BindAppLinkActivity$ui_release {
  /**
   * The map key is AppLinkActivity.class, so a dispatching injector given an AppLinkActivity finds
   * this factory and creates a new subcomponent to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(AppLinkActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppLinkActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AppLinkModule.class
      }
  )
  public interface AppLinkActivitySubcomponent extends AndroidInjector<AppLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppLinkActivity> {}
  }
}
