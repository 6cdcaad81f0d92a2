/*
 * Runtime-retained Hilt qualifier that tags a CoroutineDispatcher binding with an ITVDispatchers
 * key.
 */
package com.valbelio.itvplayer.data.billing.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val itvDispatcher: ITVDispatchers)
