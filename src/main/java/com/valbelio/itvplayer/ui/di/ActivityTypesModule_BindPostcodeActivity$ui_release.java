/*
 * Registers injection for PostcodeActivity through a subcomponent using PostcodeModule, and puts
 * its factory into the class-keyed injector map.
 */
package com.valbelio.itvplayer.ui.di;

import com.valbelio.itvplayer.ui.di.postcode.PostcodeModule;
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityTypesModule_BindPostcodeActivity$ui_release.PostcodeActivitySubcomponent.class
)
public abstract class ActivityTypesModule_BindPostcodeActivity$ui_release {
  /**
   * Keyed by PostcodeActivity.class; when such an activity is injected, its factory is looked up
   * here and a fresh subcomponent performs the injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PostcodeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostcodeActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PostcodeModule.class
      }
  )
  public interface PostcodeActivitySubcomponent extends AndroidInjector<PostcodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostcodeActivity> {}
  }
}
