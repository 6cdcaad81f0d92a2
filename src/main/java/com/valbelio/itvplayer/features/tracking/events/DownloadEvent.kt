/*
 * Sealed root, so each direct subclass must sit in this package and module, letting a when over it
 * be exhaustive.
 */
package com.valbelio.itvplayer.features.tracking.events

sealed class DownloadEvent
