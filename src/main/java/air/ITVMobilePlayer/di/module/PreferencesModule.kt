/*
 * Supplies the app-wide SharedPreferences file and the SharedPreferencesHelper that wraps it, each
 * created once per component.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreferencesModule {

    /**
     * MODE_PRIVATE limits the file to this app, and every injection of SharedPreferences gets this
     * same named file.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application): SharedPreferences =
        app.getSharedPreferences("web_app_config_preference", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun sharedPreferencesHelper(sharedPreferences: SharedPreferences) =
        SharedPreferencesHelper(sharedPreferences)

}
