/*
 * Starts a fetch-and-activate on the shared Firebase Remote Config instance.
 */
package com.valbelio.itvplayer.firebase.remoteconfig

import com.valbelio.itvplayer.core.domain.configuration.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseConfigInitializer : RemoteConfigInitializer {
    override fun initialize() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The returned task is not awaited, so initialize returns before values are active.
        firebaseRemoteConfig.fetchAndActivate()
    }
}
