/*
 * Qualifier annotation used to pick one binding among several of one type; kept in binaries, not
 * visible through runtime reflection.
 */
package com.valbelio.itvplayer.app.di.dependencies.okhttp

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoRedirectOkHttpClient
