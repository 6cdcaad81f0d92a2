/*
 * Declares a Dagger subcomponent for AlarmReceiver and binds its factory into the map of injector
 * factories under the AlarmReceiver.class key. That lets dagger.android find the injector for this
 * receiver by its class.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.receiver.AlarmReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastReceiverModule_AlarmReceiver.AlarmReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_AlarmReceiver {
  private BroadcastReceiverModule_AlarmReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmReceiver.class) 
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmReceiverSubcomponent.Factory builder
  );

  /**
   * The nested Factory is the type the map entry above binds.
   */
  @Subcomponent
  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmReceiver> {}
  }
}
