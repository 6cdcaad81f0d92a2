package com.valbelio.itvplayer.app.tracking.ace

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The ACE session id: one id for every event the app sends while its process runs. */
@Singleton
class AceSessionIdProvider @Inject constructor() {
    private val sid = UUID.randomUUID().toString()

    fun getSid(): String = sid
}
