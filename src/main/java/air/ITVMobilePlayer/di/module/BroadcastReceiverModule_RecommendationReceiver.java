/*
 * Declares a Dagger subcomponent for RecommendationReceiver and binds its factory into the map of
 * injector factories under the RecommendationReceiver.class key. That lets dagger.android find the
 * injector for this receiver by its class.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.receiver.RecommendationReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastReceiverModule_RecommendationReceiver.RecommendationReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_RecommendationReceiver {
  private BroadcastReceiverModule_RecommendationReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(RecommendationReceiver.class) 
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationReceiverSubcomponent.Factory builder
  );

  /**
   * The nested Factory is the type that the map binding above contributes.
   */
  @Subcomponent
  public interface RecommendationReceiverSubcomponent extends AndroidInjector<RecommendationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationReceiver> {}
  }
}
