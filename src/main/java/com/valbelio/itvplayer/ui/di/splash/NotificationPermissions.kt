/*
 * A Dagger qualifier for separating bindings of one type. BINARY retention keeps it in class files
 * but hides it from runtime reflection.
 */
package com.valbelio.itvplayer.ui.di.splash

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NotificationPermissions
