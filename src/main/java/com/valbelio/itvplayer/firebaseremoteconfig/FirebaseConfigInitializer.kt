/*
 * Fetches Remote Config values on the shared Firebase instance, then activates them once the fetch
 * task completes, whether it succeeded or failed.
 */
package com.valbelio.itvplayer.firebaseremoteconfig

import com.valbelio.itvplayer.configuration.RemoteConfigInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseConfigInitializer : RemoteConfigInitializer {

    override fun initialize() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig
            .fetch()
            .addOnCompleteListener { remoteConfig.activateFetched() }
    }
}
