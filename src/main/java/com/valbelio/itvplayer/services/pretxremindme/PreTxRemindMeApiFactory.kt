package com.valbelio.itvplayer.services.pretxremindme

/**
 * Supplies a PreTxRemindMeApi. The implementation below builds a new one on every call.
 */
interface PreTxRemindMeApiFactory {
    fun create(): PreTxRemindMeApi
}
