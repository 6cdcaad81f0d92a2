/*
 * Reports an unsupported key, wrapping a cause that may be null.
 */
package com.valbelio.itvplayer.features.downloads

class KeyUnsupportedException(cause: Throwable?) : Exception(cause)
