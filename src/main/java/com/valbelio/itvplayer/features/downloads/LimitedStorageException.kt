/*
 * Reports limited storage, optionally wrapping the cause that revealed it.
 */
package com.valbelio.itvplayer.features.downloads

class LimitedStorageException(cause: Throwable? = null) : Exception(cause)
