/*
 * Gives the core package the domain download state under the same name.
 */
package com.valbelio.itvplayer.core.domain.download.entity

typealias DownloadState = com.valbelio.itvplayer.domain.download.entity.DownloadState
