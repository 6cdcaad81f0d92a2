/*
 * Reads string and long values by key from the Firebase Remote Config singleton, which it looks up
 * again on every call.
 */
package com.valbelio.itvplayer.firebaseremoteconfig

import com.valbelio.itvplayer.configuration.RemoteConfigWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseConfigWrapper : RemoteConfigWrapper {

    override fun getString(key: String): String =
        FirebaseRemoteConfig.getInstance().getString(key)

    override fun getLong(key: String): Long =
        FirebaseRemoteConfig.getInstance().getLong(key)
}
