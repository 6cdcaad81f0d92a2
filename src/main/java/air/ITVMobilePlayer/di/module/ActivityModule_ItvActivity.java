/*
 * Declares a Dagger subcomponent for ITVActivity and binds its factory into the map of injector
 * factories under the ITVActivity.class key. dagger.android can then find the injector for that
 * activity by its class.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.ITVActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ItvActivity.ITVActivitySubcomponent.class)
public abstract class ActivityModule_ItvActivity {
  private ActivityModule_ItvActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ITVActivity.class) 
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ITVActivitySubcomponent.Factory builder
  );

  @Subcomponent
  public interface ITVActivitySubcomponent extends AndroidInjector<ITVActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ITVActivity> {}
  }
}
