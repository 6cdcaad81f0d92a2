/*
 * Registers an Android injector factory for ITVEpgSyncService in Dagger's class-keyed multibinding
 * map. The @Binds method stores the subcomponent's Factory under the ITVEpgSyncService class key.
 * An injector lookup for that service therefore finds a factory that creates
 * ITVEpgSyncServiceSubcomponent to inject it.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.services.ITVEpgSyncService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the injector factory for {@link ITVEpgSyncService}.
 */
@dagger.Module(subcomponents = ServiceModule_BindEpgSyncService.ITVEpgSyncServiceSubcomponent.class)
public abstract class ServiceModule_BindEpgSyncService {
    /**
     * The private constructor blocks instantiation; the class only carries binding declarations.
     */
    private ServiceModule_BindEpgSyncService() {
    }

    @Binds
    @IntoMap
    @ClassKey(ITVEpgSyncService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ITVEpgSyncServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface ITVEpgSyncServiceSubcomponent extends AndroidInjector<ITVEpgSyncService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ITVEpgSyncService> {
        }
    }
}
