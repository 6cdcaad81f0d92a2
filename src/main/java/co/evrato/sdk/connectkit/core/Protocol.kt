/*
 * Constants for the messaging protocol: its version number and the string names of its message
 * classes for login, subscription, ping, authentication and others.
 */
package co.evrato.sdk.connectkit.core

object Protocol {

    const val VERSION = 8

    object KLASS {
        const val LOGIN = "login"
        const val LOGIN_OK = "login_ok"
        const val LOGIN_FAIL = "login_fail"
        const val SUB = "sub"
        const val UNSUB = "unsub"
        const val PING = "ping"
        const val AUTH = "auth"
        const val AUTH_R = "authr"
        const val AUTH_OK = "authok"
        const val END = "end"
        const val AVG_COUNTER = "avgcounter"
    }
}
