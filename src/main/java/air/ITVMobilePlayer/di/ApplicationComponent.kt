/*
 * Defines the root Dagger graph: it combines the listed modules into one singleton-scoped
 * component that injects ITVApplication, and exposes a builder through which the caller supplies
 * the Application instance.
 */
package air.ITVMobilePlayer.di

import air.ITVMobilePlayer.app.ITVApplication
import air.ITVMobilePlayer.di.module.ActivityModule
import air.ITVMobilePlayer.di.module.AppProvidesModule
import air.ITVMobilePlayer.di.module.BroadcastReceiverModule
import air.ITVMobilePlayer.di.module.CoroutineModule
import air.ITVMobilePlayer.di.module.DeviceModule
import air.ITVMobilePlayer.di.module.EpisodesModule
import air.ITVMobilePlayer.di.module.LaunchDarklyModule
import air.ITVMobilePlayer.di.module.NetworkModule
import air.ITVMobilePlayer.di.module.PreferencesModule
import air.ITVMobilePlayer.di.module.RepositoryModule
import air.ITVMobilePlayer.di.module.ServiceModule
import air.ITVMobilePlayer.di.module.ViewModelFactoryModule
import air.ITVMobilePlayer.di.module.ViewModelModule
import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, ActivityModule::class, RepositoryModule::class, ServiceModule::class, BroadcastReceiverModule::class, DeviceModule::class, NetworkModule::class, ViewModelFactoryModule::class, ViewModelModule::class, AppProvidesModule::class, PreferencesModule::class, EpisodesModule::class, LaunchDarklyModule::class, CoroutineModule::class])
interface ApplicationComponent : AndroidInjector<ITVApplication> {
    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's Application into the graph so providers such as the PmrManager
         * factory can request it; it must be called before build().
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): ApplicationComponent
    }
}
