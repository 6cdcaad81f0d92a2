/*
 * Adds ITVViewModel to the ViewModel map under its own class, so ViewModelFactory can create it
 * when that class is requested.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.ITVViewModel
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ITVViewModel::class)
    abstract fun bindITVViewModel(viewModel: ITVViewModel): ViewModel

}
