/*
 * Message-less Throwable, not an Exception subclass, signalling an invalid key.
 */
package com.valbelio.itvplayer.core.domain.features.downloads

class KeyInvalidException : Throwable()
