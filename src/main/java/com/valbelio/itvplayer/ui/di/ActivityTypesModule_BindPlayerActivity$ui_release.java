/*
 * Registers injection for PlayerActivity through a subcomponent marked with PlayerScope and built
 * from PlayerActivityModule, and puts its factory into the class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.exoplayer.PlayerScope;
import com.valbelio.itvplayer.ui.di.player.PlayerActivityModule;
import com.valbelio.itvplayer.ui.player.PlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityTypesModule_BindPlayerActivity$ui_release.PlayerActivitySubcomponent.class
)
public abstract class ActivityTypesModule_BindPlayerActivity$ui_release {
  /**
   * Bindings scoped with PlayerScope are created once per subcomponent, so each injected
   * PlayerActivity gets its own set, shared by that activity's dependents.
   */
  @PlayerScope
  @Subcomponent(
      modules = {
          PlayerActivityModule.class
      }
  )
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerActivitySubcomponent.Factory builder);
}
