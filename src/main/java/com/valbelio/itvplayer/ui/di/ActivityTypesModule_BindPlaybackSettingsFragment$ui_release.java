/*
 * Registers injection for PlaybackSettingsActivity through a subcomponent using
 * PlaybackSettingsModule, and adds its factory to the class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.di.settings.PlaybackSettingsModule;
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityTypesModule_BindPlaybackSettingsFragment$ui_release.PlaybackSettingsActivitySubcomponent.class
)
public abstract class ActivityTypesModule_BindPlaybackSettingsFragment$ui_release {
  /**
   * The key is PlaybackSettingsActivity.class, so this factory is found only when an instance of
   * exactly that class is injected; each injection creates its own subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaybackSettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaybackSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PlaybackSettingsModule.class
      }
  )
  public interface PlaybackSettingsActivitySubcomponent extends AndroidInjector<PlaybackSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaybackSettingsActivity> {}
  }
}
