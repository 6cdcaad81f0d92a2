/*
 * Dependency-injection qualifier, kept in class files, marking a distinct coroutine-scope binding.
 */
package com.valbelio.itvplayer.tilefactory.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelCoroutineScope
