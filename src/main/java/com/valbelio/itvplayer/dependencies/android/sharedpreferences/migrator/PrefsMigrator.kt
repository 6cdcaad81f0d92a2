/*
 * One preference migration step; CookiesPrefsMigrator implements it.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator

interface PrefsMigrator {
    suspend fun migrate()
}
