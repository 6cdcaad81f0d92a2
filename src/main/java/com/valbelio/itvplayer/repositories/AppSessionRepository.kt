/*
 * Reads and writes one app-session initialised flag, returning a Single for the read and a
 * Completable for the write.
 */
package com.valbelio.itvplayer.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface AppSessionRepository {

    fun isAppSessionInitialised(): Single<Boolean>

    fun setAppSessionInitialised(isInitialised: Boolean): Completable
}
