/*
 * Supplies the RemoteConfigWrapper binding as a FirebaseConfigWrapper, building a fresh one on
 * each call; library = true lets the graph leave it unused.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting

import com.valbelio.itvplayer.configuration.RemoteConfigWrapper
import com.valbelio.itvplayer.firebaseremoteconfig.FirebaseConfigWrapper

import dagger.Module
import dagger.Provides

@Module(library = true)
class FirebaseRemoteConfigWrapperModule {

    @Provides
    fun providesRemoteConfigWrapper(): RemoteConfigWrapper {
        return FirebaseConfigWrapper()
    }
}
