/*
 * Signals an invalid key; it extends Throwable directly, so Exception handlers miss it.
 */
package com.valbelio.itvplayer.features.downloads

class KeyInvalidException : Throwable()
