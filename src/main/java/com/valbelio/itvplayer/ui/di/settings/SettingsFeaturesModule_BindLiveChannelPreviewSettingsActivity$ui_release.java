/*
 * Makes LiveChannelPreviewSettingsActivity injectable by declaring its subcomponent, whose
 * bindings come from LiveChannelPreviewSettingsModule, and by adding that subcomponent's factory
 * to the map of AndroidInjector factories keyed by activity class.
 */
package com.valbelio.itvplayer.ui.di.settings;

import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = SettingsFeaturesModule_BindLiveChannelPreviewSettingsActivity$ui_release.LiveChannelPreviewSettingsActivitySubcomponent.class
)
public abstract class SettingsFeaturesModule_BindLiveChannelPreviewSettingsActivity$ui_release {
  /**
   * Binds creates no new object; it exposes the subcomponent factory under the wildcard
   * AndroidInjector.Factory type so it can sit in the class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveChannelPreviewSettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveChannelPreviewSettingsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for LiveChannelPreviewSettingsActivity.
   */
  @Subcomponent(modules = LiveChannelPreviewSettingsModule.class)
  public interface LiveChannelPreviewSettingsActivitySubcomponent 
      extends AndroidInjector<LiveChannelPreviewSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveChannelPreviewSettingsActivity> {}

  }
}
