/*
 * Qualifier annotation distinguishing same-typed injection bindings; kept in binaries, hidden from
 * runtime reflection.
 */
package com.valbelio.itvplayer.app.di.services.ace

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AceOkHttpClient
