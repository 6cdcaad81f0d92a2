/*
 * Lets any implementing type state through one flag whether it can be downloaded.
 */
package com.valbelio.itvplayer.core.model.feed

interface DownloadableItem {
    val canDownload: Boolean
}
