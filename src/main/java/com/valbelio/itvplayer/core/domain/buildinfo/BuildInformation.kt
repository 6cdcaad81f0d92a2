/*
 * Extends the shared build information with the app's version name.
 */
package com.valbelio.itvplayer.core.domain.buildinfo

interface BuildInformation : com.valbelio.itvplayer.buildinfo.BuildInformation {
    val versionName: String
}
