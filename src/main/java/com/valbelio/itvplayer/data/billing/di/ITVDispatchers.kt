/*
 * Keys for the billing Dispatcher qualifier, which has a single constant, IO.
 */
package com.valbelio.itvplayer.data.billing.di

enum class ITVDispatchers {
    IO
}
