/*
 * Reports asynchronously whether the app session is initialised.
 */
package com.valbelio.itvplayer.ui.deeplinks

import io.reactivex.Single

interface DeepLinkModel {
    fun isAppSessionInitialised() : Single<Boolean>
}
