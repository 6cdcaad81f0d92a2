/*
 * Registers a Dagger subcomponent that injects DownloadSettingsActivity, and puts its factory into
 * the dagger.android injector map under that activity's class key.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.di.settings.DownloadSettingsModule;
import com.valbelio.itvplayer.ui.settings.download.DownloadSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityTypesModule_BindDownloadSettingsFragment$ui_release.DownloadSettingsActivitySubcomponent.class
    }
)
public abstract class ActivityTypesModule_BindDownloadSettingsFragment$ui_release {
  // Binds the subcomponent factory into the map keyed by DownloadSettingsActivity.class; a
  // dispatching injector looks it up there when that activity is injected.
  @Binds
  @IntoMap
  @ClassKey(DownloadSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadSettingsActivitySubcomponent.Factory factory);

  /**
   * Injectors for {@link com.valbelio.itvplayer.ui.settings.download.DownloadSettingsActivity}
   */
  @Subcomponent(
      modules = {
          DownloadSettingsModule.class
      }
  )
  public interface DownloadSettingsActivitySubcomponent extends AndroidInjector<DownloadSettingsActivity> {
    // Injection creates the subcomponent through this factory, with the bindings of
    // DownloadSettingsModule available to it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadSettingsActivity> {
    }
  }
}
