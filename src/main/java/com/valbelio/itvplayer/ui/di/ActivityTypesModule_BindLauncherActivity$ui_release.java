/*
 * Declares the Dagger subcomponent used to inject LauncherActivity, and maps its factory under
 * LauncherActivity's class for dagger.android lookup.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.launcher.LauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ActivityTypesModule_BindLauncherActivity$ui_release.LauncherActivitySubcomponent.class
    }
)
public abstract class ActivityTypesModule_BindLauncherActivity$ui_release {
  /**
   * Injectors for {@link com.valbelio.itvplayer.ui.launcher.LauncherActivity}
   */
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    /**
     * With no modules of its own, this subcomponent draws its bindings from the parent component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {
    }
  }

  // Adds the factory to the class-keyed injector map, so a dispatching injector can find it for
  // LauncherActivity.
  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Factory builder);
}
