/*
 * Exposes ViewModelFactory as the app's single ViewModelProvider.Factory binding, with no provider
 * body.
 */
package air.ITVMobilePlayer.di.module

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Binds
import javax.inject.Singleton

@Module
abstract class ViewModelFactoryModule {

    @Binds
    @Singleton
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
