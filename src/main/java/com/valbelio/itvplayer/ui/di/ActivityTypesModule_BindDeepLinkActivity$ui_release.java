/*
 * Registers injection for DeepLinkActivity through a subcomponent that adds the DeepLinkModule
 * bindings, and puts that subcomponent's factory into the class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity;
import com.valbelio.itvplayer.ui.di.deeplinks.DeepLinkModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityTypesModule_BindDeepLinkActivity$ui_release.DeepLinkActivitySubcomponent.class
)
public abstract class ActivityTypesModule_BindDeepLinkActivity$ui_release {
  /**
   * Keyed by DeepLinkActivity.class; a dispatching injector that receives a DeepLinkActivity looks
   * up this factory, creates a subcomponent and injects the activity's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DeepLinkModule.class
      }
  )
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {}
  }
}
