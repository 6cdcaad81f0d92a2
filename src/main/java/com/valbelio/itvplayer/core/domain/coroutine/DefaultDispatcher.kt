/*
 * Qualifier annotation, kept in class files but not reflection, marking DefaultDispatcher-tagged
 * bindings.
 */
package com.valbelio.itvplayer.core.domain.coroutine

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
