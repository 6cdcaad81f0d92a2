/*
 * Exposes only whether an item may be downloaded.
 */
package com.valbelio.itvplayer.entities.feed

interface DownloadableItem {
    val canDownload: Boolean
}
