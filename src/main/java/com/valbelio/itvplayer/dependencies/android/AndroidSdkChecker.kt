/*
 * Puts the platform API level check behind an interface so callers can substitute it.
 */
package com.valbelio.itvplayer.dependencies.android

interface AndroidSdkChecker {
    fun isAtLeast23(): Boolean
}
