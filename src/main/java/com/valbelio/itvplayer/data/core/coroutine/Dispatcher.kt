/*
 * Runtime-retained Hilt qualifier that selects a CoroutineDispatcher binding through an
 * ItvDispatchers key.
 */
package com.valbelio.itvplayer.data.core.coroutine

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val ItvDispatchers: ItvDispatchers)
