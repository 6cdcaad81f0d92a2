/*
 * Keys for the core Dispatcher qualifier, which has a single constant, IO.
 */
package com.valbelio.itvplayer.data.core.coroutine

enum class ItvDispatchers {
    IO
}
