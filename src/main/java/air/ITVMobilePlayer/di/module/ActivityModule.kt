/*
 * Lets Dagger generate an injector that fills ITVActivity's dependencies from the application
 * graph.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.ITVActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun ItvActivity(): ITVActivity
}
